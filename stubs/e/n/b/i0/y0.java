package e.n.b.i0;

import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import e.n.b.f_2;
import e.n.b.x;

/**
 * Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): the page events under the names the app uses; b start of page, c end of page, f open and j close
 * of the document; the others (paragraphs, chapters, sections, tags) are not raised here.
 */
public interface y0 {
    void a(PdfWriter writer, f_2 document, float paragraphPosition, Paragraph paragraph);

    void b(PdfWriter writer, f_2 document);

    void c(PdfWriter writer, f_2 document);

    void d(PdfWriter writer, f_2 document, x rect, String text);

    void e(PdfWriter writer, f_2 document, float paragraphPosition, int depth, Paragraph title);

    void f(PdfWriter writer, f_2 document);

    void g(PdfWriter writer, f_2 document, float paragraphPosition);

    void h(PdfWriter writer, f_2 document, float paragraphPosition);

    void i(PdfWriter writer, f_2 document, float paragraphPosition);

    void j(PdfWriter writer, f_2 document);

    void k(PdfWriter writer, f_2 document, float paragraphPosition);
}

package e.n.b.i0;

import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfContentByte;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): column text under the name the app uses; q writes one line at a point and angle. */
public class i_2 {
    public static void q(PdfContentByte canvas, int alignment, Phrase phrase, float x, float y, float rotation) {
        com.lowagie.text.pdf.ColumnText.showTextAligned(canvas.content, alignment, phrase.phrase, x, y, rotation);
    }
}

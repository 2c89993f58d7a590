package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;

/**
 * Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): the page events; only
 * the opening and closing of the document and the start and end of a page are raised here.
 */
public interface PdfPageEvent {
    void onOpenDocument(PdfWriter writer, Document document);

    void onStartPage(PdfWriter writer, Document document);

    void onEndPage(PdfWriter writer, Document document);

    void onCloseDocument(PdfWriter writer, Document document);

    void onParagraph(PdfWriter writer, Document document, float paragraphPosition);

    void onParagraphEnd(PdfWriter writer, Document document, float paragraphPosition);

    void onChapter(PdfWriter writer, Document document, float paragraphPosition, Paragraph title);

    void onChapterEnd(PdfWriter writer, Document document, float paragraphPosition);

    void onSection(PdfWriter writer, Document document, float paragraphPosition, int depth, Paragraph title);

    void onSectionEnd(PdfWriter writer, Document document, float paragraphPosition);

    void onGenericTag(PdfWriter writer, Document document, Rectangle rect, String text);
}

package com.itextpdf.text.pdf;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a page's drawing surface. */
public class PdfContentByte {
    public final com.lowagie.text.pdf.PdfContentByte content;

    PdfContentByte(com.lowagie.text.pdf.PdfContentByte content) {
        this.content = content;
    }
}

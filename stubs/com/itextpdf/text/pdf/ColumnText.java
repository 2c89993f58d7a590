package com.itextpdf.text.pdf;

import com.itextpdf.text.Phrase;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): column text; showTextAligned writes one line at a point and angle. */
public class ColumnText {
    public static void showTextAligned(PdfContentByte canvas, int alignment, Phrase phrase, float x, float y, float rotation) {
        com.lowagie.text.pdf.ColumnText.showTextAligned(canvas.content, alignment, phrase.phrase, x, y, rotation);
    }
}

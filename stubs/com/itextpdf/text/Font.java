package com.itextpdf.text;

import com.itextpdf.text.pdf.BaseFont;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a font at a size, style and colour. */
public class Font {
    public final com.lowagie.text.Font font;

    public Font(BaseFont baseFont, float size, int style, BaseColor color) {
        font = baseFont == null
                ? new com.lowagie.text.Font(com.lowagie.text.Font.HELVETICA, size, style, color.color)
                : new com.lowagie.text.Font(baseFont.font, size, style, color.color);
    }
}

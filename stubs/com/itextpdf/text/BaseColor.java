package com.itextpdf.text;

import java.awt.Color;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a colour (red, green, blue, alpha). */
public class BaseColor {
    public final Color color;

    public BaseColor(int red, int green, int blue, int alpha) {
        color = new Color(red, green, blue, alpha);
    }
}

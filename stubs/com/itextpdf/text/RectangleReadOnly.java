package com.itextpdf.text;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a fixed page size. */
public class RectangleReadOnly extends Rectangle {
    public RectangleReadOnly(float width, float height) {
        super(width, height);
    }
}

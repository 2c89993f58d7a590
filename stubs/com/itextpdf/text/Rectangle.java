package com.itextpdf.text;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a page rectangle. */
public class Rectangle {
    public final com.lowagie.text.Rectangle rectangle;

    public Rectangle(float width, float height) {
        rectangle = new com.lowagie.text.Rectangle(width, height);
    }

    public float getWidth() {
        return rectangle.getWidth();
    }

    public float getHeight() {
        return rectangle.getHeight();
    }
}

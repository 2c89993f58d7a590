package com.itextpdf.text;

import java.io.IOException;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a picture placed on a page. */
public class Image {
    public final com.lowagie.text.Image image;

    private Image(com.lowagie.text.Image image) {
        this.image = image;
    }

    public static Image getInstance(String path) throws IOException {
        return new Image(com.lowagie.text.Image.getInstance(path));
    }

    public float getWidth() {
        return image.getWidth();
    }

    public float getHeight() {
        return image.getHeight();
    }

    public void scaleToFit(float width, float height) {
        image.scaleToFit(width, height);
    }

    public float getScaledWidth() {
        return image.getScaledWidth();
    }

    public float getScaledHeight() {
        return image.getScaledHeight();
    }

    public void setAbsolutePosition(float x, float y) {
        image.setAbsolutePosition(x, y);
    }
}

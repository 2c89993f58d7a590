package com.itextpdf.text;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): text in a font. */
public class Phrase {
    public final com.lowagie.text.Phrase phrase;

    public Phrase(float leading, String text, Font font) {
        phrase = new com.lowagie.text.Phrase(leading, text, font.font);
    }
}

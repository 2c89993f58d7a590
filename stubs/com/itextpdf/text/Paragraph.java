package com.itextpdf.text;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a paragraph (named by the page-event signatures only). */
public class Paragraph {
}

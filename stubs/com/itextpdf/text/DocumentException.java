package com.itextpdf.text;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a failure to build the document. */
public class DocumentException extends Exception {
    public DocumentException(Throwable cause) {
        super(cause);
    }
}

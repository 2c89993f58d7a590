package com.itextpdf.text;

import e.n.b.x;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a PDF document being written. */
public class Document extends e.n.b.f_2 {
    private x nextPageSize;

    public Document(x pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        super(pageSize, marginLeft, marginRight, marginTop, marginBottom);
    }

    public void open() {
        document.open();
    }

    public void close() {
        if (document.isOpen()) {
            document.close();
        }
    }

    public boolean setPageSize(x pageSize) {
        nextPageSize = pageSize;
        return document.setPageSize(pageSize.rectangle);
    }

    public boolean newPage() {
        if (nextPageSize != null) {
            p = nextPageSize;
        }
        return document.newPage();
    }

    public boolean add(Image image) throws DocumentException {
        try {
            return document.add(image.image);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}

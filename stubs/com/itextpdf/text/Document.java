package com.itextpdf.text;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a PDF document being written. */
public class Document {
    public final com.lowagie.text.Document document;
    private Rectangle pageSize;
    private Rectangle nextPageSize;

    public Document(Rectangle pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        document = new com.lowagie.text.Document(pageSize.rectangle, marginLeft, marginRight, marginTop, marginBottom);
        this.pageSize = pageSize;
    }

    /** The size of the page being written. */
    public Rectangle getPageSize() {
        return pageSize;
    }

    public void open() {
        document.open();
    }

    public void close() {
        if (document.isOpen()) {
            document.close();
        }
    }

    public boolean setPageSize(Rectangle pageSize) {
        nextPageSize = pageSize;
        return document.setPageSize(pageSize.rectangle);
    }

    public boolean newPage() {
        if (nextPageSize != null) {
            pageSize = nextPageSize;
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

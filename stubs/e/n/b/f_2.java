package e.n.b;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): the document under the name page events receive; p is the current page size. */
public class f_2 {
    public final com.lowagie.text.Document document;
    public x p;

    public f_2(x pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        document = new com.lowagie.text.Document(pageSize.rectangle, marginLeft, marginRight, marginTop, marginBottom);
        p = pageSize;
    }
}

package e.n.b;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a page rectangle under the name the app uses; j() width, c() height. */
public class x {
    public final com.lowagie.text.Rectangle rectangle;

    public x(float width, float height) {
        rectangle = new com.lowagie.text.Rectangle(width, height);
    }

    public float j() {
        return rectangle.getWidth();
    }

    public float c() {
        return rectangle.getHeight();
    }

    public float getWidth() {
        return j();
    }

    public float getHeight() {
        return c();
    }
}

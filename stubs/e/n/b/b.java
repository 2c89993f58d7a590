package e.n.b;

import java.awt.Color;

/** Replacement for iText 5 (AGPL, not to be used), handing the work on to OpenPDF (com.lowagie.text): a colour (red, green, blue, alpha) under the name the app uses. */
public class b {
    public final Color color;

    public b(int red, int green, int blue, int alpha) {
        color = new Color(red, green, blue, alpha);
    }
}

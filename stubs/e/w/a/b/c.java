package e.w.a.b;

import android.graphics.Color;

/** Replacement for AndroidWM (not served), under the names the app uses: a text watermark; b alpha (0-255), c text size, d colour, g position. */
public class c {
    public final String a;
    public int b = 50;
    public double c = 20;
    public int d = Color.BLACK;
    public final b g = new b();

    public c(String text) {
        a = text;
    }
}

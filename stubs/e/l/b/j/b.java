package e.l.b.j;

import android.content.Context;
import android.util.TypedValue;

/** Replacement for the hjq Toaster's default style: a_4 the context, a(dp) in pixels, b/c the paddings. */
public class b {
    public final Context a_4;

    public b(Context context) {
        a_4 = context;
    }

    public int a(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, a_4.getResources().getDisplayMetrics());
    }

    public int b() {
        return a(24);
    }

    public int c() {
        return a(16);
    }
}

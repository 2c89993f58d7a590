package e.j.b.b.b.h;

import android.util.Log;

/** Plain stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): only the members App.onCreate calls. */
public final class f_2 {
    public static void X3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void y3(String message) {
        Log.i("Ads", message);
    }
}

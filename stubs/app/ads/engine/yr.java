package app.ads.engine;

import android.content.Context;

/** Plain stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): only the members App.onCreate calls. */
public final class yr {
    public static final pr<Boolean> j3 = new pr<>(Boolean.FALSE);

    public static void a(Context context) {
    }
}

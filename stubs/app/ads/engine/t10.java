package app.ads.engine;

import android.content.Context;

/** Plain stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): only the members App.onCreate calls. */
public final class t10 {
    public static t10 b;

    public void a(Context context, Object options) {
    }
}

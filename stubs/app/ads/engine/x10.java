package app.ads.engine;

/** Plain stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): only the members App.onCreate calls. */
public final class x10 {
}

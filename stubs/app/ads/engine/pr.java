package app.ads.engine;

/** Plain stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): only the members App.onCreate calls. */
public final class pr<T> {
    public final T value;

    public pr(T value) {
        this.value = value;
    }
}

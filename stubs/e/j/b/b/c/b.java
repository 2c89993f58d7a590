package e.j.b.b.c;

/** Plain stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): only the members App.onCreate calls. */
public final class b<T> {
    public final T value;

    public b(T value) {
        this.value = value;
    }
}

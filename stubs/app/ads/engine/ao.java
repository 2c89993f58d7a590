package app.ads.engine;

/** Plain stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): only the members App.onCreate calls. */
public final class ao {
    public static final ao d = new ao();
    public final Flags c = new Flags();

    public static final class Flags {
        public <T> T a(pr<T> flag) {
            return flag.value;
        }
    }
}

package e.j.b.b.a;

/**
 * Plain stand-in for Google Mobile Ads' FullScreenContentCallback (the ad SDK is not rebuilt):
 * a() dismissed, b(error) failed to show, c() shown.
 */
public abstract class i_2 {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}

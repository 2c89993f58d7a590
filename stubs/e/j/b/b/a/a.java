package e.j.b.b.a;

/** Plain stand-in for Google Mobile Ads' AdError (the ad SDK is not rebuilt): field b is the message. */
public class a {
    public final String b;

    public a(String message) {
        this.b = message;
    }
}

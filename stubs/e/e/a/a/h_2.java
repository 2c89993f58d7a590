package e.e.a.a;

/** Plain stand-in for Google Play Billing (not rebuilt here): a billing result under the name the app's Java code uses; a is the response code. */
public class h_2 {
    public final int a;
    public final String b;

    public h_2(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}

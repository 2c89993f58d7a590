package e.e.a.a;

/** Plain stand-in for Google Play Billing (not rebuilt here): acknowledge parameters under the name the app's Kotlin code uses; a is the purchase token. */
public class a {
    public String a;
}

package e.e.a.a;

/** Plain stand-in for Google Play Billing (not rebuilt here): the connection listener under the name the app's Java code uses (a set up, b disconnected). */
public interface f_2 {
    void a(h_2 billingResult);

    void b();
}

/*
 * Resource ID of the app_name string; the private constructor blocks instances.
 */
package cn.mitera.smartcropperlib;

public final class R$string {
    public static final int app_name = 2131689518;

    private R$string() {}
}

/*
 * Resource ID of the toast view layout; the class cannot be instantiated.
 */
package cn.mitera.smartcropperlib;

public final class R$layout {
    public static final int utils_toast_view = 2131427562;

    private R$layout() {}
}

/*
 * Resource ID of the toast background drawable; the class cannot be instantiated.
 */
package cn.mitera.smartcropperlib;

public final class R$drawable {
    public static final int utils_toast_bg = 2131165431;

    private R$drawable() {}
}

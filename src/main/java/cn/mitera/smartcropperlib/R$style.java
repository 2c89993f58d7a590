/*
 * Resource ID of the ActivityTranslucent style; no instances can be created.
 */
package cn.mitera.smartcropperlib;

public final class R$style {
    public static final int ActivityTranslucent = 2131755008;

    private R$style() {}
}

/*
 * Integer resource IDs for the crop image view's custom attributes, such as line color, point
 * width and magnifier display. The private constructor prevents instances, so callers read the
 * static constants directly. The same values appear, in the same order, in
 * R$styleable.CropImageView.
 */
package cn.mitera.smartcropperlib;

public final class R$attr {
    public static final int civAutoScanEnable = 2130903642;
    public static final int civGuideLineColor = 2130903643;
    public static final int civGuideLineWidth = 2130903644;
    public static final int civLineColor = 2130903645;
    public static final int civLineWidth = 2130903646;
    public static final int civMagnifierCrossColor = 2130903647;
    public static final int civMaskAlpha = 2130903648;
    public static final int civPointColor = 2130903649;
    public static final int civPointFillAlpha = 2130903650;
    public static final int civPointFillColor = 2130903651;
    public static final int civPointWidth = 2130903652;
    public static final int civShowEdgeMidPoint = 2130903653;
    public static final int civShowGuideLine = 2130903654;
    public static final int civShowMagnifier = 2130903655;

    private R$attr() {}
}

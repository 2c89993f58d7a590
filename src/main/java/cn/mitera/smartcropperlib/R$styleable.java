/*
 * Groups the crop view's attribute IDs into the CropImageView array. A named index constant gives
 * each attribute's position in that array.
 */
package cn.mitera.smartcropperlib;

public final class R$styleable {
    public static final int[] CropImageView = {
            2130903642, 2130903643, 2130903644, 2130903645,
            2130903646, 2130903647, 2130903648, 2130903649,
            2130903650, 2130903651, 2130903652, 2130903653,
            2130903654, 2130903655
    };
    /**
     * Each index matches the array position of the attribute with the same name. For example,
     * CropImageView_civLineColor is 3, and entry 3 of the array equals R$attr.civLineColor.
     * Reordering the array requires renumbering these constants.
     */
    public static final int CropImageView_civAutoScanEnable = 0;
    public static final int CropImageView_civGuideLineColor = 1;
    public static final int CropImageView_civGuideLineWidth = 2;
    public static final int CropImageView_civLineColor = 3;
    public static final int CropImageView_civLineWidth = 4;
    public static final int CropImageView_civMagnifierCrossColor = 5;
    public static final int CropImageView_civMaskAlpha = 6;
    public static final int CropImageView_civPointColor = 7;
    public static final int CropImageView_civPointFillAlpha = 8;
    public static final int CropImageView_civPointFillColor = 9;
    public static final int CropImageView_civPointWidth = 10;
    public static final int CropImageView_civShowEdgeMidPoint = 11;
    public static final int CropImageView_civShowGuideLine = 12;
    public static final int CropImageView_civShowMagnifier = 13;

    private R$styleable() {}
}

package cn.mitera.qnscanner.data.response;

import k.i.b.e_2;
import k.i.b.h_2;

/**
 * srcIcon and colorStr are fixed at construction; select is the only mutable field.
 */
public final class WaterMarkColorData {
    private final String colorStr;
    private boolean select;
    private final int srcIcon;

    public WaterMarkColorData(int srcIcon, String colorStr, boolean select) {
        h_2.e(colorStr, "colorStr");
        this.srcIcon = srcIcon;
        this.colorStr = colorStr;
        this.select = select;
    }

    // Bit 2 of the mask makes select default to false.
    public WaterMarkColorData(int srcIcon, String colorStr, boolean select, int mask, e_2 marker) {
        // Mask 4 forces select false; bits for srcIcon and colorStr have no effect.
        this(srcIcon, colorStr, (mask & 4) != 0 ? false : select);
    }

    public final String getColorStr() {
        return this.colorStr;
    }

    public final boolean getSelect() {
        return this.select;
    }

    public final int getSrcIcon() {
        return this.srcIcon;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Pairs an int icon value and a color string with a select flag. The two-argument constructor
 * starts unselected, and only the flag can change later.
 */
package cn.mitera.qnscanner.data.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WaterMarkColorData {
    private final String colorStr;
    private boolean select;
    private final int srcIcon;

    public WaterMarkColorData(int srcIcon, String colorStr) {
        // Delegates with false, so the colorStr null check applies to both constructors.
        this(srcIcon, colorStr, false);
    }

    public WaterMarkColorData(int srcIcon, String colorStr, boolean select) {
        Intrinsics.checkNotNullParameter(colorStr, "colorStr");
        this.srcIcon = srcIcon;
        this.colorStr = colorStr;
        this.select = select;
    }

    // Bit 2 of the mask makes select default to false.
    public WaterMarkColorData(int srcIcon, String colorStr, boolean select, int mask, DefaultConstructorMarker marker) {
        // Only bit value 4, the third argument's, is read. Any other bits leave the arguments
        // unchanged.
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

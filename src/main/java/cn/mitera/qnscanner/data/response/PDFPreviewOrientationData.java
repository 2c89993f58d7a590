/*
 * Pairs a fixed int id and a name string with a select flag, which is the only value that can
 * change after construction.
 */
package cn.mitera.qnscanner.data.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PDFPreviewOrientationData {
    private final int id;
    private final String nameStr;
    private boolean select;

    public PDFPreviewOrientationData(int id, String nameStr, boolean select) {
        // Rejects a null name, so getNameStr never returns null.
        Intrinsics.checkNotNullParameter(nameStr, "nameStr");
        this.id = id;
        this.nameStr = nameStr;
        this.select = select;
    }

    // Bit 2 of the mask makes select default to false.
    public PDFPreviewOrientationData(int id, String nameStr, boolean select, int mask, DefaultConstructorMarker marker) {
        // Only bit value 4, the third argument's, is read. The id and name always pass through
        // unchanged.
        this(id, nameStr, (mask & 4) != 0 ? false : select);
    }

    public final int getId() {
        return this.id;
    }

    public final String getNameStr() {
        return this.nameStr;
    }

    public final boolean getSelect() {
        return this.select;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }
}

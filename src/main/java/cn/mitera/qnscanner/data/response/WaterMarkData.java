/*
 * Immutable set of watermark settings: the text, a color string, an int size and an int alpha.
 * Both strings are checked for null at construction, and the two ints are stored as given with no
 * range check.
 */
package cn.mitera.qnscanner.data.response;

import kotlin.jvm.internal.Intrinsics;

public final class WaterMarkData {
  private final String colorStr;
  private final int waterAlpha;
  private final int waterSize;
  private final String waterStr;

  public WaterMarkData(String waterStr, String colorStr, int waterSize, int waterAlpha) {
    Intrinsics.checkNotNullParameter(waterStr, "waterStr");
    Intrinsics.checkNotNullParameter(colorStr, "colorStr");
    this.waterStr = waterStr;
    this.colorStr = colorStr;
    this.waterSize = waterSize;
    this.waterAlpha = waterAlpha;
  }

  public final String getColorStr() {
    return this.colorStr;
  }

  public final int getWaterAlpha() {
    return this.waterAlpha;
  }

  public final int getWaterSize() {
    return this.waterSize;
  }

  public final String getWaterStr() {
    return this.waterStr;
  }
}

/*
 * Describes one scanned page: four image paths (original, crop, filter, file), the original pixel
 * size, a rotation, a point array and two flags. It travels through Gson under the listed keys or
 * through a Parcel. writeToParcel and Creator.createFromParcel share a fixed field order, so a
 * field added to one must go at the same place in the other. FileCacheV2Data writes and reads its
 * beans inline through these two methods. The constructor and setters keep the four paths and the
 * point array non-null.
 */
package cn.mitera.qnscanner.data.response;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class FileBean implements Parcelable {
  public static final Parcelable.Creator<FileBean> CREATOR = new Creator();
  @SerializedName("autoPoints")
  private Point[] autoPoints;
  @SerializedName("cropPath")
  private String cropPath;
  @SerializedName("filePath")
  private String filePath;
  @SerializedName("filterPath")
  private String filterPath;
  /**
   * Stored as an int rather than a boolean. The no-arg constructor sets it to 1, while the other
   * numeric fields default to 0.
   */
  @SerializedName("isAutoPoints")
  private int isAutoPoints;
  @SerializedName("originalHeight")
  private int originalHeight;
  @SerializedName("originalPath")
  private String originalPath;
  @SerializedName("originalWidth")
  private int originalWidth;
  @SerializedName("pdfPreviewRefresh")
  private boolean pdfPreviewRefresh;
  @SerializedName("rotate")
  private int rotate;

  public FileBean() {
    // Mask 1023 has all ten low bits set (1+2+4+…+512), so every argument is replaced. The result
    // is an empty Point array, empty strings for the four paths, isAutoPoints 1, width, height and
    // rotate 0, and pdfPreviewRefresh false. Gson can build through this no-arg constructor, so
    // keys missing from the JSON keep these values.
    this(null, null, null, null, 0, null, 0, 0, false, 0, 1023, null);
  }

  public FileBean(Point[] autoPoints, String cropPath, String filePath, String filterPath, int isAutoPoints,
      String originalPath, int originalWidth, int originalHeight, boolean pdfPreviewRefresh, int rotate) {
    Intrinsics.checkNotNullParameter(autoPoints, "autoPoints");
    Intrinsics.checkNotNullParameter(cropPath, "cropPath");
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    Intrinsics.checkNotNullParameter(filterPath, "filterPath");
    Intrinsics.checkNotNullParameter(originalPath, "originalPath");
    this.autoPoints = autoPoints;
    this.cropPath = cropPath;
    this.filePath = filePath;
    this.filterPath = filterPath;
    this.isAutoPoints = isAutoPoints;
    this.originalPath = originalPath;
    this.originalWidth = originalWidth;
    this.originalHeight = originalHeight;
    this.pdfPreviewRefresh = pdfPreviewRefresh;
    this.rotate = rotate;
  }

  // Each set bit in the mask replaces the matching argument with its default.
  public FileBean(Point[] autoPoints, String cropPath, String filePath, String filterPath, int isAutoPoints,
      String originalPath, int originalWidth, int originalHeight, boolean pdfPreviewRefresh, int rotate, int mask,
      DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? new Point[0] : autoPoints, (mask & 2) != 0 ? "" : cropPath,
        (mask & 4) != 0 ? "" : filePath, (mask & 8) != 0 ? "" : filterPath, (mask & 16) != 0 ? 1 : isAutoPoints,
        (mask & 32) != 0 ? "" : originalPath, (mask & 64) != 0 ? 0 : originalWidth,
        (mask & 128) != 0 ? 0 : originalHeight, (mask & 256) != 0 ? false : pdfPreviewRefresh,
        (mask & 512) != 0 ? 0 : rotate);
  }

  private static final class Creator implements Parcelable.Creator<FileBean> {
    @Override
    public final FileBean createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      int count = parcel.readInt();
      // Sized from the written length, so a bean written with no points reads back as an empty
      // array, not null.
      Point[] points = new Point[count];
      for (int index = 0; index != count; index++) {
        // Each point was written with writeParcelable, which records its class, so readParcelable
        // needs a class loader to rebuild it.
        points[index] = (Point) parcel.readParcelable(FileBean.class.getClassLoader());
      }
      String cropPath = parcel.readString();
      String filePath = parcel.readString();
      String filterPath = parcel.readString();
      int isAutoPoints = parcel.readInt();
      String originalPath = parcel.readString();
      int originalWidth = parcel.readInt();
      int originalHeight = parcel.readInt();
      // The flag travels as an int: writeToParcel writes 1 for true and 0 for false, and any
      // non-zero value reads as true.
      boolean pdfPreviewRefresh = parcel.readInt() != 0;
      int rotate = parcel.readInt();
      // The strings read here pass through the constructor's null checks. They hold when the
      // parcel was written from a FileBean, whose string fields are always non-null.
      return new FileBean(points, cropPath, filePath, filterPath, isAutoPoints, originalPath, originalWidth,
          originalHeight, pdfPreviewRefresh, rotate);
    }

    @Override
    public final FileBean[] newArray(int size) {
      return new FileBean[size];
    }
  }

  public final Point[] getAutoPoints() {
    return this.autoPoints;
  }

  public final String getCropPath() {
    return this.cropPath;
  }

  public final String getFilePath() {
    return this.filePath;
  }

  public final String getFilterPath() {
    return this.filterPath;
  }

  public final int getOriginalHeight() {
    return this.originalHeight;
  }

  public final String getOriginalPath() {
    return this.originalPath;
  }

  public final int getOriginalWidth() {
    return this.originalWidth;
  }

  public final boolean getPdfPreviewRefresh() {
    return this.pdfPreviewRefresh;
  }

  public final int getRotate() {
    return this.rotate;
  }

  public final int isAutoPoints() {
    return this.isAutoPoints;
  }

  /**
   * This overload takes an int and sets the isAutoPoints flag, not the point array; the Point[]
   * overload below sets the array.
   */
  public final void setAutoPoints(int isAutoPoints) {
    this.isAutoPoints = isAutoPoints;
  }

  public final void setAutoPoints(Point[] autoPoints) {
    Intrinsics.checkNotNullParameter(autoPoints, "<set-?>");
    this.autoPoints = autoPoints;
  }

  public final void setCropPath(String cropPath) {
    Intrinsics.checkNotNullParameter(cropPath, "<set-?>");
    this.cropPath = cropPath;
  }

  public final void setFilePath(String filePath) {
    Intrinsics.checkNotNullParameter(filePath, "<set-?>");
    this.filePath = filePath;
  }

  public final void setFilterPath(String filterPath) {
    Intrinsics.checkNotNullParameter(filterPath, "<set-?>");
    this.filterPath = filterPath;
  }

  public final void setOriginalHeight(int originalHeight) {
    this.originalHeight = originalHeight;
  }

  public final void setOriginalPath(String originalPath) {
    Intrinsics.checkNotNullParameter(originalPath, "<set-?>");
    this.originalPath = originalPath;
  }

  public final void setOriginalWidth(int originalWidth) {
    this.originalWidth = originalWidth;
  }

  public final void setPdfPreviewRefresh(boolean pdfPreviewRefresh) {
    this.pdfPreviewRefresh = pdfPreviewRefresh;
  }

  public final void setRotate(int rotate) {
    this.rotate = rotate;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    Point[] points = this.autoPoints;
    int length = points.length;
    // The length is written first; createFromParcel reads it to size its array before reading that
    // many points.
    parcel.writeInt(length);
    for (int index = 0; index != length; index++) {
      parcel.writeParcelable(points[index], flags);
    }
    parcel.writeString(this.cropPath);
    parcel.writeString(this.filePath);
    parcel.writeString(this.filterPath);
    parcel.writeInt(this.isAutoPoints);
    parcel.writeString(this.originalPath);
    parcel.writeInt(this.originalWidth);
    parcel.writeInt(this.originalHeight);
    // Encodes the flag as 1 or 0 for the readInt() != 0 test on the read side.
    parcel.writeInt(this.pdfPreviewRefresh ? 1 : 0);
    parcel.writeInt(this.rotate);
  }
}

/*
 * Holds an insertion-ordered map of long keys to FileCacheV2Data records. It moves through Gson
 * under the fileData key, or through a Parcel, where writeToParcel and Creator must agree on one
 * layout: an entry count, then each key followed by its record written inline.
 */
package cn.mitera.qnscanner.data.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class AppCaCheData implements Parcelable {
  /**
   * Rebuilds an instance from the exact layout that writeToParcel produces.
   */
  public static final Parcelable.Creator<AppCaCheData> CREATOR = new Creator();
  @SerializedName("fileData")
  private Map<Long, FileCacheV2Data> fileData;

  public AppCaCheData() {
    // Mask 1 sets bit 0, so the no-arg constructor starts with an empty LinkedHashMap and the null
    // map argument is never read.
    this(null, 1, null);
  }

  public AppCaCheData(Map<Long, FileCacheV2Data> fileData) {
    Intrinsics.checkNotNullParameter(fileData, "fileData");
    this.fileData = fileData;
  }

  // Substitutes an empty map when bit 0 of the mask is set.
  public AppCaCheData(Map map, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? new LinkedHashMap() : map);
  }

  private static final class Creator implements Parcelable.Creator<AppCaCheData> {
    @Override
    public final AppCaCheData createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      int size = parcel.readInt();
      // A LinkedHashMap keeps entries in the order they were read, which is the iteration order of
      // the map that was written.
      LinkedHashMap<Long, FileCacheV2Data> map = new LinkedHashMap<>(size);
      for (int index = 0; index != size; index++) {
        // The key is read before the record because writeToParcel writes it first. The record is
        // read inline with no class tag, matching FileCacheV2Data.writeToParcel.
        map.put(parcel.readLong(), FileCacheV2Data.CREATOR.createFromParcel(parcel));
      }
      return new AppCaCheData(map);
    }

    @Override
    public final AppCaCheData[] newArray(int size) {
      return new AppCaCheData[size];
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final Map<Long, FileCacheV2Data> getFileData() {
    return this.fileData;
  }

  public final void setFileData(Map<Long, FileCacheV2Data> fileData) {
    Intrinsics.checkNotNullParameter(fileData, "<set-?>");
    this.fileData = fileData;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    Map<Long, FileCacheV2Data> map = this.fileData;
    // The count goes first so createFromParcel knows how many key-record pairs follow; an empty
    // map writes only 0.
    parcel.writeInt(map.size());
    for (Map.Entry<Long, FileCacheV2Data> entry : map.entrySet()) {
      parcel.writeLong(entry.getKey().longValue());
      entry.getValue().writeToParcel(parcel, flags);
    }
  }
}

/*
 * Describes one stored document: its name, a long id, an int type, creation and update strings,
 * and the ordered list of FileBean pages. It is parcelled field by field, with the page list
 * written as a count and then each FileBean inline. AppCaCheData embeds these records the same
 * way, so the write and read orders of the three classes must stay in step. The id is final and
 * has no setter; the string and list setters reject null.
 */
package cn.mitera.qnscanner.data.response;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class FileCacheV2Data implements Parcelable {
  public static final Parcelable.Creator<FileCacheV2Data> CREATOR = new Creator();
  @SerializedName("createDate")
  private String createDate;
  @SerializedName("fileID")
  private final long fileID;
  @SerializedName("fileName")
  private String fileName;
  @SerializedName("fileType")
  private int fileType;
  @SerializedName("files")
  private List<FileBean> files;
  @SerializedName("updateTime")
  private String updateTime;

  public FileCacheV2Data(String createDate, String fileName, long fileID, int fileType, List<FileBean> files,
      String updateTime) {
    Intrinsics.checkNotNullParameter(createDate, "createDate");
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    Intrinsics.checkNotNullParameter(files, "files");
    Intrinsics.checkNotNullParameter(updateTime, "updateTime");
    this.createDate = createDate;
    this.fileName = fileName;
    this.fileID = fileID;
    this.fileType = fileType;
    this.files = files;
    this.updateTime = updateTime;
  }

  // Bits 4 and 5 of the mask replace files and updateTime with their defaults.
  public FileCacheV2Data(String createDate, String fileName, long fileID, int fileType, List files,
      String updateTime, int mask, DefaultConstructorMarker marker) {
    // Only the page list and the update string have defaults: an empty ArrayList and an empty
    // string. A mask of 48 (16+32) sets both, giving a record with no pages.
    this(createDate, fileName, fileID, fileType, (mask & 16) != 0 ? new ArrayList() : files,
        (mask & 32) != 0 ? "" : updateTime);
  }

  private static final class Creator implements Parcelable.Creator<FileCacheV2Data> {
    @Override
    public final FileCacheV2Data createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String createDate = parcel.readString();
      String fileName = parcel.readString();
      long fileID = parcel.readLong();
      int fileType = parcel.readInt();
      int count = parcel.readInt();
      // Initial capacity comes from the written count; a count of 0 yields an empty list.
      ArrayList<FileBean> list = new ArrayList<>(count);
      for (int index = 0; index != count; index++) {
        // Pages are read inline with FileBean's creator. This matches writeToParcel, which calls
        // FileBean.writeToParcel directly instead of writeParcelable, so no class tag precedes
        // each page.
        list.add(FileBean.CREATOR.createFromParcel(parcel));
      }
      // updateTime is read last because writeToParcel writes it after the page list. Reading it
      // earlier would consume bytes that belong to the pages.
      String updateTime = parcel.readString();
      return new FileCacheV2Data(createDate, fileName, fileID, fileType, list, updateTime);
    }

    @Override
    public final FileCacheV2Data[] newArray(int size) {
      return new FileCacheV2Data[size];
    }
  }

  public final String getCreateDate() {
    return this.createDate;
  }

  public final long getFileID() {
    return this.fileID;
  }

  public final String getFileName() {
    return this.fileName;
  }

  public final int getFileType() {
    return this.fileType;
  }

  public final List<FileBean> getFiles() {
    // Returns the stored list itself, so changes made through it change this record.
    return this.files;
  }

  public final String getUpdateTime() {
    return this.updateTime;
  }

  public final void setCreateDate(String createDate) {
    Intrinsics.checkNotNullParameter(createDate, "<set-?>");
    this.createDate = createDate;
  }

  public final void setFileName(String fileName) {
    Intrinsics.checkNotNullParameter(fileName, "<set-?>");
    this.fileName = fileName;
  }

  public final void setFileType(int fileType) {
    this.fileType = fileType;
  }

  public final void setFiles(List<FileBean> files) {
    Intrinsics.checkNotNullParameter(files, "<set-?>");
    this.files = files;
  }

  public final void setUpdateTime(String updateTime) {
    Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
    this.updateTime = updateTime;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    // The write order is createDate, fileName, fileID, fileType, the page count and pages, then
    // updateTime. createFromParcel reads in exactly this order.
    parcel.writeString(this.createDate);
    parcel.writeString(this.fileName);
    parcel.writeLong(this.fileID);
    parcel.writeInt(this.fileType);
    List<FileBean> list = this.files;
    parcel.writeInt(list.size());
    for (FileBean fileBean : list) {
      fileBean.writeToParcel(parcel, flags);
    }
    parcel.writeString(this.updateTime);
  }
}

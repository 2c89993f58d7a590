/*
 * Holds the single fileUrl value that Gson fills from a JSON response, and makes it Parcelable by
 * writing that one string and reading it back.
 */
package cn.mitera.qnscanner.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class ImageToColorData(
    @SerializedName("fileUrl")
    val fileUrl: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageToColorData> {
        override fun createFromParcel(parcel: Parcel): ImageToColorData {
            // The !! means that if fileUrl was null when written, readString returns null and this
            // throws instead of building an object.
            return ImageToColorData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageToColorData?> {
            return arrayOfNulls(size)
        }
    }

}

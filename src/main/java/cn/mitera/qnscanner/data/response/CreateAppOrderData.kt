/*
 * Carries an order result, an integer money amount and an order number, that Gson fills from JSON
 * and that is passed as a Parcelable.
 */
package cn.mitera.qnscanner.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class CreateAppOrderData(
    @SerializedName("money") val money: Int,
    @SerializedName("orderNo") val orderNo: String
) : Parcelable {
    /**
     * Writes money and then orderNo, and createFromParcel reads them in that same order, so both
     * methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(money)
        parcel.writeString(orderNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateAppOrderData> {
        override fun createFromParcel(parcel: Parcel): CreateAppOrderData {
            // A null order number in the parcel makes the !! throw.
            return CreateAppOrderData(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreateAppOrderData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds an order's status code and order number, read from JSON through Gson's serialized names,
 * and parcels both values in a fixed int-then-string order.
 */
package cn.mitera.qnscanner.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class QueryAppOrderData(
    @SerializedName("orderStatus") val orderStatus: Int,
    @SerializedName("orderNo") val orderNo: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orderStatus)
        out.writeString(orderNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryAppOrderData> {
        /**
         * Reads the values back in the same int-then-string order; a null string here fails the !!
         * assertion with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): QueryAppOrderData {
            return QueryAppOrderData(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QueryAppOrderData?> {
            return arrayOfNulls(size)
        }
    }
}

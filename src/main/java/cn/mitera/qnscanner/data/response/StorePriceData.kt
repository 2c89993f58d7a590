/*
 * Carries lists of prices and payment ways parsed by Gson, and parcels them as two length-prefixed
 * sequences. writeToParcel emits each list's size followed by its elements, each written by its
 * own writeToParcel. createFromParcel reads that layout back through the element types' CREATOR
 * objects, so the two methods must keep the same order.
 */
package cn.mitera.qnscanner.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class StorePriceData(
    @SerializedName("payPrices") val payPrices: List<PayPrice>,
    @SerializedName("payWays") val payWays: List<PayWay>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells the reader how many elements follow; for example, two prices write
        // 2, then two encoded prices, then the ways count.
        out.writeInt(payPrices.size)
        payPrices.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(payWays.size)
        payWays.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StorePriceData> {
        override fun createFromParcel(parcel: Parcel): StorePriceData {
            val priceListSize = parcel.readInt()
            // Capacity comes from the count just read; a count of zero gives an empty list and the
            // loop body never runs.
            val priceList = ArrayList<PayPrice>(priceListSize)
            (0 until priceListSize).forEach { _ ->
                priceList.add(PayPrice.CREATOR.createFromParcel(parcel))
            }
            val wayListSize = parcel.readInt()
            val wayList = ArrayList<PayWay>(wayListSize)
            (0 until wayListSize).forEach { _ ->
                wayList.add(PayWay.CREATOR.createFromParcel(parcel))
            }
            return StorePriceData(priceList, wayList)
        }

        override fun newArray(size: Int): Array<StorePriceData?> {
            return arrayOfNulls(size)
        }
    }
}

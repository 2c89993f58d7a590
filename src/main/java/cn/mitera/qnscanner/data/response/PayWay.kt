/*
 * Holds one payment channel entry parsed by Gson, including a theOrder value used for sorting. It
 * is made Parcelable by writing five strings and then one int, and reading them back in that same
 * order.
 */
package cn.mitera.qnscanner.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PayWay(
    @SerializedName("channel")
    val channel: String,//渠道，GoogleWallet:谷歌支付，GoogleWalletWeb:谷歌web支付
    @SerializedName("channelKey")
    val channelKey: String,//渠道key
    @SerializedName("id")
    val id: String,//id
    @SerializedName("image")
    val image: String,//图片
    @SerializedName("name")
    val name: String,//名称
    @SerializedName("theOrder")
    val theOrder: Int,//排序
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeString(channelKey)
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(name)
        // theOrder is written last and read last with readInt, so a new field must keep both sides
        // aligned.
        parcel.writeInt(theOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayWay> {
        override fun createFromParcel(parcel: Parcel): PayWay {
            // The arguments follow the write order exactly. Each readString is asserted non-null
            // with !!, so an entry written with a null string field throws here.
            return PayWay(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PayWay?> {
            return arrayOfNulls(size)
        }
    }

}

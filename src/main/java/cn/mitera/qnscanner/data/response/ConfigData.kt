/*
 * Holds a configuration record that Gson fills by the JSON keys in @SerializedName and that is
 * passed between Android components as a Parcelable. Three derived properties turn the raw switch
 * fields into booleans. The parcel is read back by position, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and types.
 */
package cn.mitera.qnscanner.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Lint's creator check is suppressed because the companion object named CREATOR implements
 * Parcelable.Creator itself.
 */
@SuppressLint("ParcelCreator")
data class ConfigData(
    @SerializedName("isBindRole") var isBindRole: Int,
    @SerializedName("isLogin") var isLogin: Int,
    @SerializedName("isShowVip") var isShowVip: String,
    @SerializedName("vipIsValid") var vipIsValid: Int,
    @SerializedName("vipTime") var vipTime: String,
    @SerializedName("zuid") var zuid: String,
    @SerializedName("vipPageButtonText") var vipPageButtonText: String,
    @SerializedName("vipPageText") var vipPageText: String,
    @SerializedName("homeIapPriceId") var homeIapPriceId: String,
    @SerializedName("payPricesId") var payPricesId: String,
    @SerializedName("payWaysId") var payWaysId: String,
    @SerializedName("homeIapRemark") var homeIapRemark: String,
    @SerializedName("homeIapIntro") var homeIapIntro: String,
    @SerializedName("paypage1Text") var paypage1Text: String,
    @SerializedName("closeTime") var closeTime: Long,
    @SerializedName("isShowVipPage") var isShowVipPage: String
) : Parcelable {
    /**
     * Only the exact string "1" counts as enabled, so values such as "true" or " 1" give false.
     */
    val isShowVipPageEnabled: Boolean
        get() = isShowVipPage == "1"

    /**
     * True only when isLogin is exactly 1; any other value, such as 0 or 2, means not logged in.
     */
    val isUserLogin: Boolean
        get() = isLogin == 1

    /**
     * Like isUserLogin, this compares the Int flag to 1, so 0, 2 or -1 all give false.
     */
    val isVipValid: Boolean
        get() = vipIsValid == 1

    /**
     * Writes all sixteen constructor fields in declaration order, as Int, String or Long to match
     * their types; the derived properties are not written because they are recomputed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isBindRole)
        parcel.writeInt(isLogin)
        parcel.writeString(isShowVip)
        parcel.writeInt(vipIsValid)
        parcel.writeString(vipTime)
        parcel.writeString(zuid)
        parcel.writeString(vipPageButtonText)
        parcel.writeString(vipPageText)
        parcel.writeString(homeIapPriceId)
        parcel.writeString(payPricesId)
        parcel.writeString(payWaysId)
        parcel.writeString(homeIapRemark)
        parcel.writeString(homeIapIntro)
        parcel.writeString(paypage1Text)
        parcel.writeLong(closeTime)
        parcel.writeString(isShowVipPage)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigData> {
        override fun createFromParcel(parcel: Parcel): ConfigData {
            // Arguments are read in exactly the write order, and each !! throws if a string slot
            // in the parcel holds null.
            return ConfigData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<ConfigData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Models a user profile that Gson builds from the annotated JSON keys, and parcels all 25 fields
 * in one fixed sequence. writeToParcel writes each property in constructor order and encodes the
 * five booleans as ints. createFromParcel reads the values back positionally into the constructor,
 * so the write list and the read list must stay aligned field by field.
 */
package cn.mitera.qnscanner.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class User(
    @SerializedName("appleName") val appleName: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("bindApple") val bindApple: Boolean,
    @SerializedName("bindFacebook") val bindFacebook: Boolean,
    @SerializedName("bindMobile") val bindMobile: Boolean,
    @SerializedName("bindQq") val bindQq: Boolean,
    @SerializedName("bindWx") val bindWx: Boolean,
    @SerializedName("coinAmount") val coinAmount: Int,
    @SerializedName("downTime") val downTime: String,
    @SerializedName("email") val email: String,
    @SerializedName("fullVipTime") val fullVipTime: String,
    @SerializedName("id") val id: Int,
    @SerializedName("intro") val intro: String,
    @SerializedName("isGuest") val isGuest: Int,
    @SerializedName("isPushDown") val isPushDown: Int,
    @SerializedName("lastLoginImei") val lastLoginImei: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("nickName") val nickName: String,
    @SerializedName("qqName") val qqName: String,
    @SerializedName("shortVipTime") val shortVipTime: String,
    @SerializedName("userCreateTime") val userCreateTime: String,
    @SerializedName("vipTime") val vipTime: String,
    @SerializedName("wxName") val wxName: String,
    @SerializedName("wxOpenid") val wxOpenid: String,
    @SerializedName("wxUnionid") val wxUnionid: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of these calls is the wire format: a new property needs its write and its
        // matching read at the same position in both methods.
        with(out) {
            writeString(appleName)
            writeString(avatar)
            // Booleans go out as 1 or 0 because the reader decodes them with != 0; for example,
            // bindApple true writes 1, which reads back as 1 != 0, that is true.
            writeInt(if (bindApple) 1 else 0)
            writeInt(if (bindFacebook) 1 else 0)
            writeInt(if (bindMobile) 1 else 0)
            writeInt(if (bindQq) 1 else 0)
            writeInt(if (bindWx) 1 else 0)
            writeInt(coinAmount)
            writeString(downTime)
            writeString(email)
            writeString(fullVipTime)
            writeInt(id)
            writeString(intro)
            // isGuest and isPushDown are plain Ints rather than booleans, so they pass through
            // unchanged.
            writeInt(isGuest)
            writeInt(isPushDown)
            writeString(lastLoginImei)
            writeString(mobile)
            writeString(nickName)
            writeString(qqName)
            writeString(shortVipTime)
            writeString(userCreateTime)
            writeString(vipTime)
            writeString(wxName)
            writeString(wxOpenid)
            writeString(wxUnionid)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Arguments are consumed strictly in write order; a string that comes back null fails
            // its !! assertion with a NullPointerException.
            return User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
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
                parcel.readString()!!
            )
        }

        /**
         * Supplies a null-filled array of the requested size for unparceling arrays of User.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}

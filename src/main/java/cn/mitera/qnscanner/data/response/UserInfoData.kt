/*
 * Holds a login response: whether the user is logged in, a session id, the nested user, and a VIP
 * flag and time. Gson fills it by the serialized names, and Android passes it between components
 * as a Parcelable. writeToParcel and CREATOR must keep the same field order, with the nested User
 * written and read in place between the two strings.
 */
package cn.mitera.qnscanner.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class UserInfoData(
	@get:JvmName("isLogin")
	@SerializedName("isLogin") val isLogin: Int,
	@SerializedName("sessionid") val sessionid: String,
	@SerializedName("user") val user: User,
	@SerializedName("vipIsValid") val vipIsValid: Int,
	@SerializedName("vipTime") val vipTime: String
) : Parcelable {
	/**
	 * True only when vipIsValid is exactly 1, so any other value, such as 0 or 2, counts as not
	 * valid.
	 */
	val isVipValid: Boolean
		get() = vipIsValid == 1

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, i: Int) {
		out.run {
			writeInt(isLogin)
			writeString(sessionid)
			user.writeToParcel(this, i)
			writeInt(vipIsValid)
			writeString(vipTime)
		}

	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserInfoData> =
			object : Parcelable.Creator<UserInfoData> {
				override fun createFromParcel(parcel: Parcel): UserInfoData {
					return UserInfoData(
						parcel.readInt(),
						parcel.readString()!!,
						User.CREATOR.createFromParcel(parcel),
						parcel.readInt(),
						parcel.readString()!!
					)
				}

				override fun newArray(size: Int): Array<UserInfoData?> {
					return arrayOfNulls(size)
				}
			}
	}
}

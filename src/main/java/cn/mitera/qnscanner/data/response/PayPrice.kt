/*
 * Describes one purchasable plan as Gson parses it from a response: prices and coupon amounts,
 * in-app purchase identifiers, display images and text. It also has two var fields,
 * googlePlayPirce and select, that callers can change after parsing. A Parcel carries no field
 * names, so writeToParcel and createFromParcel must move all 24 fields in exactly the same order
 * and with the same types. Adding, removing or reordering a field means editing both lists
 * together, or later fields read back shifted or garbled.
 */
package cn.mitera.qnscanner.data.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class PayPrice(
    @SerializedName("currency")
    val currency: String,//货币：USD 美元，CNY 人民币
    @SerializedName("discountPrice")
    val discountPrice: Int,//优惠价格（微美金）1,000,000为 1美元或1人民币
    @SerializedName("iapProductId")//内购id
    val iapProductId: String,//内购id
    @SerializedName("iapType")//内购类型 内购类型 内购类型,1:月度订阅 2:订阅包年订阅 3:一次性购买约
    val iapType: Int,//内购类型 内购类型 内购类型,1:月度订阅 2:订阅包年订阅 3:一次性购买约
    @SerializedName("id")
    val id: String,//套餐id
    @SerializedName("image")
    val image: String,//图标
    @SerializedName("imageSelected")
    val imageSelected: String,//图标-选中状态
    @SerializedName("initialPrice")
    val initialPrice: Int,//原价（微美金）1,000,000为 1美元或1人民币
    @SerializedName("intro")
    val intro: String,//简介
    @SerializedName("isIap")
    val isIap: Int,//是否内购 0:非内购 1:内购
    @SerializedName("name")
    val name: String,//套餐名称
    @SerializedName("payCoupon")
    val payCoupon: String,//优惠券
    @SerializedName("payCouponId")
    val payCouponId: Int,//优惠券id
    @SerializedName("payCouponMoney")
    val payCouponMoney: Int,//优惠券金额（微美金）1,000,000为 1美元或1人民币
    @SerializedName("payCouponName")
    val payCouponName: String,//优惠券名称
    @SerializedName("priceType")
    val priceType: Int,//0:包时，1:包次 times
    @SerializedName("quantity")
    val quantity: Int,//天数/次数
    @SerializedName("rate")
    val rate: Double,//折扣率
    @SerializedName("remark")
    val remark: String,//备注
    @SerializedName("scene")
    val scene: String,//商品使用场景
    @SerializedName("scheme")
    val scheme: String,//套餐类型：标准会员
    @SerializedName("versionList")
    val versionList: String,//套餐版本列表（支持多套餐）
    @SerializedName("googlePlayPirce")
    var googlePlayPirce: String,//VIP价格
    @SerializedName("select")
    var select: Boolean = false,//是否选中
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeInt(discountPrice)
        parcel.writeString(iapProductId)
        parcel.writeInt(iapType)
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(imageSelected)
        parcel.writeInt(initialPrice)
        parcel.writeString(intro)
        parcel.writeInt(isIap)
        parcel.writeString(name)
        parcel.writeString(payCoupon)
        parcel.writeInt(payCouponId)
        parcel.writeInt(payCouponMoney)
        parcel.writeString(payCouponName)
        parcel.writeInt(priceType)
        parcel.writeInt(quantity)
        // rate is the only Double, so the reader must call readDouble at this same position, the
        // eighteenth value.
        parcel.writeDouble(rate)
        parcel.writeString(remark)
        parcel.writeString(scene)
        parcel.writeString(scheme)
        parcel.writeString(versionList)
        parcel.writeString(googlePlayPirce)
        // Parcel has no boolean write here, so select travels as an int, 1 for true and 0 for
        // false. createFromParcel turns it back with a != 0 test, so any nonzero value reads as
        // true.
        parcel.writeInt(if(select) 1 else 0)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayPrice> {
        override fun createFromParcel(parcel: Parcel): PayPrice {
            // Arguments are read positionally into the constructor, matching writeToParcel one for
            // one. If any String field held null when written, readString returns null and its !!
            // throws. Because select is read last and passed explicitly, its default of false
            // never applies to parceled copies.
            return PayPrice(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() !=0
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PayPrice?> {
            return arrayOfNulls(size)
        }
    }

}

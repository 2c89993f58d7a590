/*
 * Keeps UserInfoData in MMKV under "app_user_info", encoding it on each write and decoding it on
 * each read, and returns null when nothing is stored.
 */
package cn.mitera.qnscanner.ui.activity

import android.os.Parcelable
import cn.mitera.qnscanner.data.response.UserInfoData
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 委托属性，用于存储全局的用户信息
 */
class UserInfoDataDelegate(private val mmkv: MMKV, key: String, defaultValue: Parcelable?) : ReadWriteProperty<Any, UserInfoData?> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: UserInfoData?) {
        mmkv.encode("app_user_info", value)
    }

    //如果mmkv中已有相关的数据，Parcelable对象会自动反序列化得到
    override fun getValue(thisRef: Any, property: KProperty<*>): UserInfoData? =
        mmkv.decodeParcelable("app_user_info", UserInfoData::class.java, null)
}

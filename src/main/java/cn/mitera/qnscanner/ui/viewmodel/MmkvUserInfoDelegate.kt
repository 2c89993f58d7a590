/*
 * Stores the user info as a Parcelable in MMKV under the fixed key app_user_info. Each get and set
 * on a property delegated to it goes straight to storage.
 */
package cn.mitera.qnscanner.ui.viewmodel

import cn.mitera.qnscanner.data.response.UserInfoData
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MmkvUserInfoDelegate(
    private val mmkv: MMKV,
    key: String,
    default: UserInfoData?
) : ReadWriteProperty<Any, UserInfoData?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): UserInfoData? {
        // Returns null when no user info has been stored yet.
        return mmkv.decodeParcelable("app_user_info", UserInfoData::class.java, null)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: UserInfoData?) {
        mmkv.encode("app_user_info", value)
    }
}

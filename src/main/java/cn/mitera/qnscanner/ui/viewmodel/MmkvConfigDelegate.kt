/*
 * Stores the app config as a Parcelable in MMKV under the fixed key app_config. A property
 * delegated to it reads and writes storage on every access, with no copy kept in memory.
 */
package cn.mitera.qnscanner.ui.viewmodel

import cn.mitera.qnscanner.data.response.ConfigData
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MmkvConfigDelegate(
    private val mmkv: MMKV,
    key: String,
    default: ConfigData?
) : ReadWriteProperty<Any, ConfigData?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): ConfigData? {
        // Returns null when no config has been stored yet.
        return mmkv.decodeParcelable("app_config", ConfigData::class.java, null)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: ConfigData?) {
        mmkv.encode("app_config", value)
    }
}

/*
 * Property delegate for ConfigData that encodes each write into MMKV under "app_config" and
 * decodes that key again on each read. A read returns null when nothing is stored.
 */
package cn.mitera.qnscanner.ui.activity

import android.os.Parcelable
import cn.mitera.qnscanner.data.response.ConfigData
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ConfigDataDelegate(private val mmkv: MMKV, key: String, defaultValue: Parcelable?) : ReadWriteProperty<Any, ConfigData?> {
    override fun setValue(thisRef: Any, property: KProperty<*>, value: ConfigData?) {
        mmkv.encode("app_config", value)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): ConfigData? {
        return mmkv.decodeParcelable("app_config", ConfigData::class.java, null)
    }
}

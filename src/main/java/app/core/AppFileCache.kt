/*
 * Keeps the file table in MMKV under one key, so each read of appFileCacheData decodes a fresh
 * copy and each write re-encodes it. getFileCache looks an entry up by id through that read.
 * resolveUrl leaves empty, local or http paths unchanged and otherwise copies the file to temp.
 */
package app.core

import android.text.TextUtils
import cn.mitera.qnscanner.app.ext.getMmkv
import cn.mitera.qnscanner.data.response.AppCaCheData
import cn.mitera.qnscanner.data.response.FileCacheV2Data
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 文件表数据临时缓存
 */
object AppFileCache {

    private val mmkv = getMmkv()

    private val appFileCacheDelegate = object : ReadWriteProperty<Any, AppCaCheData?> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: AppCaCheData?) {
            mmkv.encode("app_file_list", value)
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): AppCaCheData? {
            // Passing null as the default makes a missing key read as null.
            return mmkv.decodeParcelable<AppCaCheData?>("app_file_list", AppCaCheData::class.java, null)
        }
    }

    //文件表临时缓存
    var appFileCacheData: AppCaCheData? by appFileCacheDelegate

    fun resolveUrl(url: String): String {
        if (TextUtils.isEmpty(url)) {
            return url
        }
        if (url.startsWith(FileManager.fileDir)) {
            return url
        }
        if (url.startsWith("http")) {
            return url
        }
        // An empty copy result counts as a failure, so the original url is returned.
        return FileManager.copyToTemp(url).takeIf { !TextUtils.isEmpty(it) } ?: url
    }

    //文件详细数据
    fun getFileCache(fileId: Long): FileCacheV2Data? {
        // Null when no table is stored or the fileId is unknown.
        return appFileCacheData?.fileData?.get(fileId)
    }
}

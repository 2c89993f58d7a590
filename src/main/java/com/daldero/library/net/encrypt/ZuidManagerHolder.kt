/*
 * Holds one lazily created instance that supplies two log directory paths, one under external
 * storage and one under the app cache directory, and writes a string into a named file. Each path
 * is computed once on first access and then reused. writeLog takes a full file path, creates the
 * parent directories and the file when missing, then writes the content.
 */
package com.daldero.library.net.encrypt

import android.os.Environment
import cn.qn.helper.base.appContext
import java.io.File
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils

/**
 * @description
 *      这里做所有关于日志的操作
 */
class ZuidManagerHolder {
    companion object {
        val instance: ZuidManagerHolder by lazy {
            ZuidManagerHolder()
        }
    }

    private val _sdPath: String by lazy {
        val builder = StringBuilder()
        var path = ""
        // 判断SD卡可用
        var sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        var sdDir: File? = null
        if (sdCardExist) {   //如果SD卡存在
            //取得根目录路径
            sdDir = Environment.getExternalStorageDirectory()
            path = sdDir.absolutePath
        }
        // When external storage is not mounted, path stays empty and the result is just
        // "/system_log".
        builder.append(path).append("/system_log").toString()
    }
    private val _saPath : String by lazy {
        val builder = StringBuilder()
        var path = ""
        //没有SD卡
        val cacheDir: File? = appContext.cacheDir
        if (cacheDir != null) {
            path = cacheDir.absolutePath
        }
        builder.append(path).append("/system_log").toString()
    }

    /**
     * @param fileName
     * @return 是否写入成功
     */
    fun writeLog(fileName: String, logContent: String): Boolean {
        if(FileUtils.createOrExistsFile(FileUtils.getFileByPath(fileName))){
            LogUtils.d("${fileName}写入成功")
            // append is false, so each call replaces the file's previous content instead of adding
            // to it.
            return FileIOUtils.writeFileFromString(FileUtils.getFileByPath(fileName), logContent, false)
        }else{
            return false
        }
    }
    fun getSaPath(): String {
        return _saPath
    }

    fun getSdPath(): String {
        return _sdPath
    }
}

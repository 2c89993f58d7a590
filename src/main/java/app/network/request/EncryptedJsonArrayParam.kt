/*
 * Sends a JSON array POST in encoded form: headers are copied out and removed from the request,
 * then they and the array are turned into JSON, encoded with ZJEncrypt.ZJ_encode and wrapped in a
 * JSON object holding only encryptData and encryptVersion. The body is built here rather than by
 * JsonArrayParam.
 */
package app.network.request

import app.ui.observer.ActivityLauncher
import com.daldero.library.net.encrypt.ZJEncrypt
import app.lib.log.util.LogHelper as NetLogger
import cn.qn.helper.ext.gson as GsonUtil
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.param.JsonArrayParam
import rxhttp.wrapper.param.Method

/**
 * 加密方式提交jsonArray数组数据
 */
class EncryptedJsonArrayParam(url: String) : JsonArrayParam(url, Method.POST){
    private var mediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    override fun getRequestBody(): RequestBody {
        val headerMap = HashMap<String, String>()
        HashMap<String, String>()[""] = ""
        for (name in headers.names()) {
            val value = headers[name]
            if (value != null) headerMap[name] = value
            removeAllHeader(name)
        }
        val map = HashMap<String, Any>()
        map["headers"] = headerMap
        // The array is nested under body because its elements have no keys; with a null array the
        // payload holds only headers.
        if (bodyParam != null) map["body"] = bodyParam
        NetLogger.log("lib-network --->$url encryptVersion=AE86_3C8_5", map)
        val param = HashMap<String, Any>()
        param["encryptData"] = ZJEncrypt.ZJ_encode(ActivityLauncher.getAppContext(), GsonUtil.toJson(map))
        param["encryptVersion"] = "AE86_3C8_5"
        map.clear()
        return GsonUtil.toJson(param).toByteArray().toRequestBody(mediaType)
    }
}

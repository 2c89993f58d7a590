/*
 * Builds a POST form whose headers and fields are gathered into one map, turned into JSON, encoded
 * with ZJEncrypt.ZJ_encode and sent as the single field encryptData beside encryptVersion.
 * getRequestBody removes the headers and clears the plain fields before adding these two fields,
 * then lets FormParam encode the form.
 */
package app.network.request

import app.ui.observer.ActivityLauncher
import com.daldero.library.net.encrypt.ZJEncrypt
import app.lib.log.util.LogHelper as NetLogger
import cn.qn.helper.ext.gson as GsonUtil
import okhttp3.RequestBody
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method

/**
 * 加密方式提交form表单数据
 */
class EncryptedFormParam(url: String) : FormParam(url, Method.POST){
    override fun getRequestBody(): RequestBody {
        val headerMap = HashMap<String, Any>()
        for (name in headers.names()) {
            val value = headers[name]
            if (value != null) headerMap[name] = value
            // Each header is removed once copied, so it travels only inside the encoded payload.
            removeAllHeader(name)
        }
        val map = HashMap<String, Any?>()
        map["headers"] = headerMap
        if (bodyParam != null) {
            for (keyValue in bodyParam) {
                // Fields sit at the top level beside the headers key, so a field named headers
                // replaces the header map.
                map[keyValue.key] = keyValue.value as Any
            }
            // The plain fields go only inside encryptData.
            bodyParam.clear()
        }
        NetLogger.log("lib-network --->$url encryptVersion=AE86_3C8_5", map)
        add("encryptData", ZJEncrypt.ZJ_encode(ActivityLauncher.getAppContext(), GsonUtil.toJson(map)))
        map.clear()
        add("encryptVersion", "AE86_3C8_5")
        return super.getRequestBody()
    }
}

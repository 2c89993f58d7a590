/*
 * Sends the JSON body unencoded but adds a sign header. The value is an MD5 hex digest over the
 * request headers, which are joined as name=value pairs with & and followed by &key=. The headers
 * stay on the request.
 */
package app.network.request

import android.text.TextUtils
import library.base.util.tools.HexChars
import cn.qn.helper.ext.gson as GsonUtil
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

/**
 * 加入签名的方式提交json数据
 */
class SignedJsonParam(url: String)  : JsonParam(url, Method.POST){
    private var mediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    override fun getRequestBody(): RequestBody {
        val headerStr = StringBuilder()
        val headerMap = HashMap<String, String>()
        for (name in headers.names()) {
            val value = headers[name]
            if (value != null) headerMap[name] = value
        }
        // p marks the first pair so & goes only between pairs, e.g. a=1&b=2. The order of pairs
        // follows HashMap iteration, not the order in which headers were added.
        var p = true
        for (str in headerMap.keys) {
            // The model and imsi headers, and any header with an empty value, are left out of the
            // signed text.
            if (str != "model" && str != "imsi") {
                val value = headers[str]
                if (!TextUtils.isEmpty(value)) {
                    if (!p) headerStr.append("&")
                    headerStr.append(str).append("=").append(value)
                    p = false
                }
            }
        }
        TextUtils.isEmpty(headerStr)
        // With no eligible headers the signed text is just &key=, so signStr is never empty.
        val signStr = headerStr.append("&key=").toString()
        var sign = ""
        if (signStr.isNotEmpty()) {
            val bytes = signStr.toByteArray(Charset.defaultCharset())
            var digest: ByteArray? = null
            if (bytes.isNotEmpty()) {
                try {
                    val md5 = MessageDigest.getInstance("MD5")
                    md5.update(bytes)
                    digest = md5.digest()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            if (digest != null && digest.isNotEmpty()) {
                // MD5 digest as hex string
                val hexDigits = HexChars.DIGITS
                val chars = CharArray(digest.size shl 1)
                var index = 0
                for (b in digest) {
                    // Each byte gives two characters, high nibble first, so a 16-byte digest gives
                    // 32. Masking with 0xf keeps sign-extended negative bytes in 0..15. For
                    // example, 0x3A picks indexes 3 and 10 of HexChars.DIGITS.
                    chars[index++] = hexDigits[(b.toInt() shr 4) and 0xf]
                    chars[index++] = hexDigits[b.toInt() and 0xf]
                }
                sign = String(chars)
            }
        }
        // The sign header is added after the headers have been read, so it is not part of its own
        // input.
        addHeader("sign", sign)
        return GsonUtil.toJson(bodyParam).toByteArray().toRequestBody(mediaType)
    }
}

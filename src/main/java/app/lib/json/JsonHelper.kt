package app.lib.json

import cn.qn.helper.ext.gson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Reads response bodies with the app's Gson.
 */
object JsonHelper {
    /** The body of response as rawType parameterised by typeArgument, for example ApiEncryptResponse<String>. */
    @JvmStatic
    fun convert(response: Response, rawType: KClass<*>, typeArgument: Type): Any {
        val body = response.body?.string() ?: throw IllegalStateException("empty response body")
        return gson.fromJson(body, TypeToken.getParameterized(rawType.java, typeArgument).type)
    }

    @JvmStatic
    fun getJsonParser(): Gson = gson
}

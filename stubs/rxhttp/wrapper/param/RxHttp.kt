package rxhttp.wrapper.param

import app.net.parser.EncryptParser
import app.net.parser.PagerParser
import app.network.request.EncryptedJsonParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.parse.TypeParser
import rxhttp.Await
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Replacement for RxHttp's request builder and the entry points rxhttp-compiler would generate from the
 * app's @Param and @Parser classes (neither is served): the request runs on OkHttp off the main thread.
 */
class RxHttp(val param: AbstractParam) {

    fun add(key: String, value: Any?): RxHttp = apply {
        when (param) {
            is JsonParam -> param.add(key, value)
            is FormParam -> param.add(key, value)
            else -> throw UnsupportedOperationException("add on ${param.javaClass.simpleName}")
        }
    }

    fun addAll(map: Map<String, *>): RxHttp = apply { map.forEach { (key, value) -> add(key, value) } }

    fun <T> toAwait(parser: TypeParser<T>): Await<T> = object : Await<T> {
        override suspend fun await(): T = withContext(Dispatchers.IO) {
            RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest()).execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusCodeException(response.code, response.message)
                parser.onParse(response)
            }
        }
    }

    companion object {
        /** A POST whose JSON body is encrypted (EncryptedJsonParam). */
        @JvmStatic
        fun postEncryptJson(url: String) = RxHttp(EncryptedJsonParam(url))

        @JvmStatic
        fun postJson(url: String) = RxHttp(JsonParam(url, Method.POST))
    }
}

/** The result of an encrypted-response API (EncryptParser). */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp.toResponse(): Await<T> = toAwait(EncryptParser<T>(typeOf<T>().javaType))

/** The result of a plain-response API (PagerParser). */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp.toPagerResponse(): Await<T> = toAwait(PagerParser<T>(typeOf<T>().javaType))

package com.daldero.library.net.api

import android.content.Context
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import java.util.concurrent.TimeUnit

/**
 * Sets up the HTTP client: the base URL, the common parameters sent as headers on every request, and
 * the headers added later (zuid, sessionid). The system property "app.server.url", when set, points the
 * client at another server than the one App names.
 */
object NetManagerHolder {
    const val SERVER_SETTING = "app.server.url"

    fun initHttpSDK(context: Context, baseUrl: String, commonParams: Map<String, Any>, debug: Boolean) {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        RxHttpPlugins.init(client, System.getProperty(SERVER_SETTING) ?: baseUrl, debug)
        commonParams.forEach { (key, value) -> addHttpHeader(key, value.toString()) }
    }

    fun addHttpHeader(key: String, value: String) {
        RxHttpPlugins.commonHeaders[key] = value
    }
}

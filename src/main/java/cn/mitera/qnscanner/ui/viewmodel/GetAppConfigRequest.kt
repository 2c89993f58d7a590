/*
 * Fetches the app config with an encrypted JSON POST, retried up to three times one second apart,
 * and passes the parsed ConfigData on three ways. It is cached in MMKV through the SplashViewModel
 * delegate, its zuid becomes a header on later HTTP requests, and it is posted to the shared
 * appViewModel config.
 */
package cn.mitera.qnscanner.ui.viewmodel

import cn.qn.helper.ext.HttpRequestDsl
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.data.response.ConfigData
import com.daldero.library.net.api.NetManagerHolder
import rxhttp.retry
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * 获取app配置信息
 */
class GetAppConfigRequest(private val model:SplashViewModel) : (HttpRequestDsl) -> Unit {

    override fun invoke(dsl: HttpRequestDsl) {
        dsl.apply {
            onRequest = {
                RxHttp.postEncryptJson("api/app/getConfig")
                    .toResponse<ConfigData>()
                    .retry(3,1000)
                    .await()
                    .apply {
                        model.configData = this
                        // The header is added before the value is published, so requests started
                        // by observers already carry zuid.
                        NetManagerHolder.addHttpHeader(
                            "zuid",
                            this.zuid
                        )
                        // postValue hands the update to the main thread, so observers see it after
                        // this block finishes.
                        appViewModel.configData.postValue(this)
                    }
            }
            tag = "api/app/getConfig"
        }

    }
}

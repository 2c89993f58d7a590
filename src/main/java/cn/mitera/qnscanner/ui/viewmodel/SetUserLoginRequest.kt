/*
 * Logs the user in by token with an encrypted JSON POST, retried up to three times one second
 * apart. The returned sessionid becomes a header on later requests. The user info is then cached
 * in MMKV through the SplashViewModel delegate and published to the shared userInfo LiveData.
 */
package cn.mitera.qnscanner.ui.viewmodel

import cn.qn.helper.ext.HttpRequestDsl
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.data.response.UserInfoData
import com.daldero.library.net.api.NetManagerHolder
import rxhttp.retry
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class SetUserLoginRequest(private val model:SplashViewModel) : (HttpRequestDsl) -> Unit {
    override fun invoke(dsl: HttpRequestDsl) {
        dsl.apply {
            onRequest = {
                RxHttp.postEncryptJson("api/user/loginByUserToken")
                    .toResponse<UserInfoData>()
                    .retry(3,1000)
                    .await()
                    .apply {
                        NetManagerHolder.addHttpHeader(
                            "sessionid",
                            this.sessionid
                        )

                        model.userInfoData = this
                        // This uses setValue rather than postValue, so onRequest must run on the
                        // main thread here.
                        appViewModel.userInfo.value = this
                    }
            }
            tag = "api/user/loginByUserToken"
        }
    }
}

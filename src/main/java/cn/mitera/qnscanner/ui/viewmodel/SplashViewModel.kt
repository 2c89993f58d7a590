/*
 * Gives the splash screen its MMKV-backed config and user info. It also exposes the two startup
 * requests that refresh both from the server and share them across the app.
 */
package cn.mitera.qnscanner.ui.viewmodel

import app.base.ext.util.rxHttpRequest
import cn.qn.helper.base.BaseViewModel
import cn.mitera.qnscanner.app.ext.getMmkv

class SplashViewModel : BaseViewModel() {

    //缓存后台配置
    var configData by MmkvConfigDelegate(getMmkv(), "app_config", null)

    //缓存用户登录信息
    var userInfoData by MmkvUserInfoDelegate(getMmkv(), "app_user_info", null)

    fun getAppConfig() = rxHttpRequest(GetAppConfigRequest(this))

    fun setUserLogin() = rxHttpRequest(SetUserLoginRequest(this))
}

/*
 * Startup screen that restores saved request headers, requests the app config and loads an open ad
 * before moving on. Config and user info are read from MMKV through the two delegates. The
 * app-wide configData and userInfo LiveData go to observers that receive this activity.
 * showAdOrNavigate either shows the loaded ad or calls navigateToNext directly. navigateToNext
 * chooses the welcome, main or purchase screen and finishes the splash in every branch.
 */
package cn.mitera.qnscanner.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityOptionsCompat
import app.ui.observer.ActivityLauncher.launchActivity
import app.ui.observer.ActivityLauncher.launchIntent as launchIntentWithOptions
import app.ui.observer.ActivityLauncher.getTopActivity as topContext
import app.ui.listener.AdOpenListener
import app.ui.listener.SplashLoginObserver
import app.ui.listener.SplashUserInfoObserver
import cn.mitera.qnscanner.app.App
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.app.ext.getMmkv
import cn.mitera.qnscanner.databinding.ActivitySplashBinding
import cn.mitera.qnscanner.ui.activity.pay.SplashSkuDetailsActivity
import cn.mitera.qnscanner.ui.viewmodel.SplashViewModel
import com.daldero.library.net.api.NetManagerHolder

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {
    override val isFullscreen: Boolean
        get() = false

    /**
     * Each read of these properties decodes from MMKV again, so it returns whatever was saved
     * last.
     */
    private var configData by ConfigDataDelegate(getMmkv(), "app_config", null)
    private var userInfoData by UserInfoDataDelegate(getMmkv(), "app_user_info", null)
    val app by lazy { application as App }

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // The zuid header is added before getAppConfig runs, so it is already set when the config
        // request is made.
        configData?.let {
            NetManagerHolder.addHttpHeader("zuid", it.zuid)
        }
        userInfoData?.let {  //之前如果已经登陆过，保存了sessionid，直接加载到header中
            NetManagerHolder.addHttpHeader("sessionid", it.sessionid)
        }
        mViewModel.getAppConfig()
        app.appOpenAdManager.loadAd(this)
    }

    override fun observeViewModel() {
        appViewModel.configData.observe(this, SplashLoginObserver(this))

        appViewModel.userInfo.observe(this, SplashUserInfoObserver(this))
    }

    /**
     * If the stored "app_is_first_open" flag is true (it defaults to false), VIP users go to
     * MainActivity and all other users go to the purchase screen with a slide animation. If the
     * flag is false, the welcome screen opens. When configData has no value yet, nothing is
     * launched, but the splash still finishes.
     */
    fun navigateToNext() {
        if (getMmkv().getBoolean("app_is_first_open", false)) {
            appViewModel.configData.value?.apply {
                if (isVipValid) {
                    launchActivity(this@SplashActivity, MainActivity::class.java)
                } else {
                    val intent = Intent(this@SplashActivity, SplashSkuDetailsActivity::class.java)
                    val context = topContext()
                    launchIntentWithOptions(
                        intent, context,
                        ActivityOptionsCompat.makeCustomAnimation(
                            context,
                            com.daldero.library.R.anim.base_slide_in_right_but_no_anim,
                            com.daldero.library.R.anim.base_slide_out_left_but_no_anim
                        ).toBundle()
                    )
                }
            }
        } else {
            launchActivity(this, WelcomeActivity::class.java)
        }
        finish()
    }

    fun showAdOrNavigate() {
        // Shows the open ad only once it has loaded; otherwise navigates right away.
        if(app.appOpenAdManager.isAdLoaded) {
            app.showAdIfAvailable(this, AdOpenListener(this))
        } else {
            navigateToNext()
        }
    }
}

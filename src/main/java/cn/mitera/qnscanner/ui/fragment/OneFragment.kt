/*
 * Drives the home tab. Taps on the scan entries log an analytics event and open CameraActivity
 * with a distinct integer per entry; other taps open settings or the VIP page. refreshVipState
 * reads the shared appViewModel.configData and runs both in initView and in onResume, so the VIP
 * badge and expiry text follow the current value. It also reapplies this tab's status bar style,
 * because TwoFragment sets a different one on the same window.
 */
package cn.mitera.qnscanner.ui.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import cn.mitera.qnscanner.app.base.BaseFragment
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.databinding.FragmentOneBinding
import cn.mitera.qnscanner.ui.activity.CameraActivity
import cn.mitera.qnscanner.ui.activity.SettingActivity
import cn.mitera.qnscanner.ui.viewmodel.CommonViewModel
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import app.ui.observer.ActivityLauncher
import cn.qn.helper.ext.setOnClickNoRepeat

class OneFragment : BaseFragment<CommonViewModel, FragmentOneBinding>() {



    /**
     * Re-reads configData whenever the tab returns to the foreground, and restores this tab's
     * status bar style.
     */
    override fun onResume() {
        super.onResume()
        refreshVipState()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActivityLauncher.logEvent("Home")

        refreshVipState()

        val vb = mViewBind
        vb.run {
            // 统一点击事件处理
            setOnClickNoRepeat(
                llBtnDocScan,
                llBtnRepairPhotos,
                ivBanner,
                llBtnSacnIdCard,
                llBtnScanPassport,
                ivLeftSetting,
                ivRightVip
            ) { view ->
                // 安全获取 Activity 实例
                val activity = getActivity() ?: return@setOnClickNoRepeat
                when (view) {
                    ivLeftSetting -> {
                        ActivityLauncher.logEvent("Setting")
                        ActivityLauncher.launchActivity(
                            activity,
                            SettingActivity::class.java
                        )
                    }

                    ivBanner -> {
                        ActivityLauncher.logEvent("Vipbanner")
                        // The VIP page opens from the current top activity rather than from the
                        // fragment's own activity.
                        ActivityLauncher.openVipPage(ActivityLauncher.getTopActivity())
                    }

                    ivRightVip -> {//vip
                        // A tap is ignored if the config has not loaded yet; users who are already
                        // subscribed get a toast instead of the VIP page.
                        val vipListData = appViewModel.configData.value ?: return@setOnClickNoRepeat
                        if (vipListData.isVipValid) {
                            ToastUtils.showShort("你已经订阅成功")
                            return@setOnClickNoRepeat
                        }
                        ActivityLauncher.logEvent("Vip")
                        ActivityLauncher.openVipPage(ActivityLauncher.getTopActivity())
                    }


                    // Each scan entry sends its own event name and a different number, from 1 to
                    // 4, to CameraActivity.start.
                    llBtnDocScan -> {
                        ActivityLauncher.logEvent("Document")
                        CameraActivity.start(activity, 1)
                    }

                    llBtnRepairPhotos -> {
                        ActivityLauncher.logEvent("Oldphoto")
                        CameraActivity.start(activity, 2)
                    }

                    llBtnSacnIdCard ->{
                        ActivityLauncher.logEvent("Driver")
                        CameraActivity.start(activity, 3)
                    }

                    llBtnScanPassport -> {
                        ActivityLauncher.logEvent("Passport")
                        CameraActivity.start(activity, 4)
                    }
                }
            }
        }
    }


    /**
     * When configData is null the VIP views are left unchanged, and only the status bar styling
     * runs.
     */
    fun refreshVipState(){
        val vipListData = appViewModel.configData.value
        if (vipListData != null) {
            val vb = mViewBind
            // The badge and the expiry text are mutually exclusive: the badge shows for non-VIP
            // users, and "Due to <vipTime>" shows for VIP users.
            vb.ivRightVip.isVisible = !vipListData.isVipValid
            vb.tvRightVipInfo.isVisible = vipListData.isVipValid
            vb.tvRightVipInfo.text = if (vipListData.isVipValid) "Due to ${vipListData.vipTime}" else ""
        }
        // 状态栏样式
        val immersionBar = ImmersionBar.with(this)
        // Content draws under the status bar with dark icons, unlike the fitted, coloured bar that
        // TwoFragment applies.
        immersionBar.fitsSystemWindows(false)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
        immersionBar.init()
    }
}

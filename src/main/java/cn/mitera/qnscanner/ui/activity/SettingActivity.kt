/*
 * Settings screen whose throttled rows open the privacy policy in a web view activity or show a
 * contact dialog with copy and cancel actions.
 */
package cn.mitera.qnscanner.ui.activity

import android.content.Intent
import android.os.Bundle
import app.ui.observer.ActivityLauncher.launchIntent
import app.ui.observer.ActivityLauncher.showPopup
import cn.qn.helper.ext.setOnClickNoRepeat as setThrottledClick
import app.ui.listener.CopyEmailListener
import app.ui.listener.EmptyClickListener
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.databinding.ActivitySettingBinding
import cn.mitera.qnscanner.ui.dialog.CommonDialog
import cn.mitera.qnscanner.ui.viewmodel.CommonViewModel

class SettingActivity : BaseActivity<CommonViewModel, ActivitySettingBinding>() {

    private val url = "https://policy.example/privacy"

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.titleView.text = "Setting"
    }

    /**
     * One throttled handler serves the three rows and branches on the clicked view.
     */
    override fun initEvent() {
        binding.apply {
            setThrottledClick(
                stvPrivacyPolicy, stvTermsOfService, stvContactUs
            ) {
                when (it) {
                    stvPrivacyPolicy -> {
                        // Passes the policy address and the page heading as the "url" and "title"
                        // extras.
                        val intent = Intent(this@SettingActivity, AppWebViewActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("title", "Privacy Policy")
                        launchIntent(intent)
                    }
                    stvTermsOfService -> {
                    }
                    stvContactUs -> {
                        // The dialog's buttons are given as label-to-listener pairs: Copy is wired
                        // to CopyEmailListener, and Cancel to a listener from EmptyClickListener.
                        showPopup(CommonDialog(
                            this@SettingActivity,
                            "Contact Us",
                            "If you have any questions,please contact us via the following email address " + "\n" + "\n" + "\n" + "support@mail.example",
                            "Copy" to CopyEmailListener.INSTANCE,
                            "Cancel" to EmptyClickListener.INSTANCE,
                        ), this@SettingActivity)
                    }
                }
            }
        }
    }
}

/*
 * Runs a two-page onboarding guide whose pages turn only through the next button, because swiping
 * is disabled. Each page selection swaps the caption image to match the banner. An arrow animation
 * runs beside the button until the activity is destroyed. On the last page, the button opens the
 * main screen or the purchase page depending on the VIP state in the shared config, stores the
 * first-open flag and closes the guide.
 */
package cn.mitera.qnscanner.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager2.widget.ViewPager2
import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.app.ext.getMmkv
import cn.mitera.qnscanner.databinding.ActivityWelcomeBinding
import cn.mitera.qnscanner.ui.activity.pay.SplashSkuDetailsActivity
import cn.mitera.qnscanner.ui.adapter.WelcomeBannerAdapter
import cn.mitera.qnscanner.ui.viewmodel.CommonViewModel
import app.ui.observer.ActivityLauncher
import cn.qn.helper.ext.clickNoRepeat as clickView
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 引导页
 */
class WelcomeActivity : BaseActivity<CommonViewModel, ActivityWelcomeBinding>(), CustomAdapt {
    /**
     * Indexed in step with textImages by page position, so both lists must keep the same length
     * and order. Its size also decides which page counts as the last.
     */
    private val bannerImages = listOf(
        R.drawable.welcome_banner_bg_01,
        R.drawable.welcome_banner_bg_02,
    )

    private val textImages = listOf(
        R.drawable.welcome_banner_text_01,
        R.drawable.welcome_banner_text_02,
    )

    private val mAdapter by lazy { WelcomeBannerAdapter() }

    /**
     * Kept so onDestroy can cancel the running animation; it stays null until initView starts it.
     */
    private var arrowAnimator: ObjectAnimator? = null

    companion object {
        const val START_PAGE_INDEX = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        arrowAnimator?.cancel()
        arrowAnimator = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // 绑定页面控制器
            bannerView.apply {
                setAdapter(this@WelcomeActivity.mAdapter)       // 设置首页banner适配器
                lifecycle.addObserver(this)                     // 管理banner生命周期
                setUserInputEnabled(false)          // 设置不可手动滑动
                // 配置 banner 选项
                setIndicatorVisibility(View.GONE)
                setAutoPlay(false)
                setCanLoop(false)
                // 页面切换时更新对应的文字图片
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Also fires for the page changes made by the button, so the caption follows
                    // every move; the first caption is set separately at the end of initView.
                    override fun onPageSelected(position: Int) {
                        showStrText(position)
                    }
                })
            }.create(bannerImages)
            btnNext.clickView {
                // With two pages, on page 0 the check 0 < 1 holds and the banner moves to page 1;
                // on page 1 it fails and the exit branch runs.
                if (bannerView.currentItem < bannerImages.size - 1) {
                    bannerView.currentItem = bannerView.currentItem + 1
                    ActivityLauncher.logEvent("Guidepages1_continue")
                } else {
                    ActivityLauncher.logEvent("Guidepages2_continue")
                    appViewModel.apply {
                        // Routes by the config the splash loaded before it opened the guide, as the splash does.
                        configData.value?.apply {
                            // When configData holds no value the whole block is skipped, so the
                            // tap does nothing: there is no launch, no flag write and no finish.
                            if (isVipValid) {
                                ActivityLauncher.launchActivity(this@WelcomeActivity, MainActivity::class.java)
                            } else {
                                // 跳转闪屏页
                                val intent = Intent(this@WelcomeActivity, SplashSkuDetailsActivity::class.java)
                                // The launch uses the top activity, not this one, as its context
                                // and for building the slide-in animation options.
                                val context = ActivityLauncher.getTopActivity()
                                ActivityLauncher.launchIntent(
                                    intent,
                                    context,
                                    ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_right_in, R.anim.no_anim).toBundle()
                                )
                            }
                            // Finishing after the launch keeps Back from returning to the guide, and
                            // the stored flag keeps the next start from showing it again.
                            getMmkv().putBoolean("app_is_first_open", true)
                            finish()
                        }
                    }
                }
            }
            startArrowAnimator(ivBtnArrow)
            showStrText(START_PAGE_INDEX)
        }
    }

    fun startArrowAnimator(view: View) {
        // Moves the view right by 40 pixels and back over 600 ms; the returned animator is stored
        // so onDestroy can cancel it.
        arrowAnimator = ActivityLauncher.startPropertyAnimator(view, "translationX", 600L, 0f, 40f, 0f)
    }

    fun showStrText(pos: Int) {
        // Throws if pos is outside textImages; callers pass banner positions, which stay within
        // the two pages.
        binding.ivStrText.setImageResource(textImages[pos])
    }

    /**
     * Because isBaseOnWidth is false, AutoSize scales this screen against a design height of 720
     * dp rather than a width.
     */
    override fun getSizeInDp() = 720f

    override fun isBaseOnWidth() = false

    override fun isSwipeEnabled(): Boolean = false

}

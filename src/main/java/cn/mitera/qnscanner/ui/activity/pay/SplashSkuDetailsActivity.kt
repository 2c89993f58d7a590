/*
 * Runs the subscription guide page that comes before MainActivity. It connects a Play Billing
 * client and fills the price and intro texts from the app config. The buy button goes through the
 * view model's order creation. Order, billing-flow and config updates come back through the
 * observers registered in observeViewModel, and each of those receives this activity.
 * Acknowledging a purchase sends its token through the same billing client on the IO dispatcher.
 */
package cn.mitera.qnscanner.ui.activity.pay

import android.os.Bundle
import androidx.lifecycle.rxLifeScope
import android.os.Handler
import android.view.View
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.app.ext.getMmkv
import cn.mitera.qnscanner.databinding.ActivitySplashSkuDetailsBinding
import cn.mitera.qnscanner.ui.activity.MainActivity
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import com.blankj.utilcode.util.ToastUtils
import app.billing.listeners.BillingFlowObserver
import app.billing.listeners.PurchaseResultListener
import app.billing.listeners.SplashBillingListener
import app.billing.listeners.SplashSkuDetailsOrderObserver
import app.billing.listeners.SplashSubscribeObserver
import helper.app.ui.view.tasks.HideViewRunnable
import app.ui.observer.ActivityLauncher.launchActivity
import app.ui.observer.ActivityLauncher.logEvent as trackEvent
import cn.qn.helper.ext.setOnClickNoRepeat as setOnClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CustomAdapt

class SplashSkuDetailsActivity : BaseActivity<SkuDetailsViewModel, ActivitySplashSkuDetailsBinding>(),
    CustomAdapt {

    /**
     * Receives purchase updates from the billing client below and holds a reference to this
     * activity.
     */
    private val purchasesUpdatedListener = PurchaseResultListener(this)

    /**
     * Built on first use, which is the startConnection call in initView; pending purchases are
     * enabled, so a purchase can be reported before its payment completes.
     */
    val billingClient by lazy {
        BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Read only once, on first access: a value the config LiveData posts later does not change it,
     * and it stays null if nothing was posted yet, which leaves the texts unset and the close
     * button shown.
     */
    val configData by lazy { appViewModel.configData.value }

    /**
     * Every exit from this screen, including abandonGuide, runs through here. The first call stores
     * the first-open flag and launches MainActivity before the activity closes; a later one (the
     * config posted again after a purchase) must not start Main twice.
     */
    override fun finish() {
        // On a second call isFinishing is already true, so the flag is written and MainActivity
        // launched at most once.
        if (!isFinishing) {
            getMmkv().putBoolean("app_is_first_open", true)
            launchActivity(this, MainActivity::class.java)
        }
        super.finish()
    }

    override fun observeViewModel() {
        // Each observer uses this activity as lifecycle owner, so its callbacks stop once the
        // activity is destroyed.
        mViewModel.createOrderLiveData.observe(this, BillingFlowObserver(mViewModel, this))
        appViewModel.appOrder.observe(this, SplashSkuDetailsOrderObserver(this))
        appViewModel.configData.observe(this, SplashSubscribeObserver(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        trackEvent("Guidevippages")

        // 获取订阅商品详情
        billingClient.startConnection(SplashBillingListener(this))

        configData?.run {
            binding.tvSkuPriceHint.text = homeIapRemark
            binding.tvSkuPageHint.text = homeIapIntro

            // 向下箭头来回滑动的动画
            val ivBtnArrow = binding.ivBtnArrow
            mViewModel.buttonShake(ivBtnArrow)
        }

        // With closeTime 3000 the close button starts hidden and HideViewRunnable runs with it
        // 3000 ms later; a null config or a closeTime of 0 shows the button at once.
        if (configData!=null && configData!!.closeTime != 0L){
            // 存在自动关闭的情况
            val ivClose = binding.ivClose
            val delayTime = configData!!.closeTime.toLong()
            ivClose?.visibility = View.GONE
            Handler().postDelayed(HideViewRunnable(ivClose), delayTime)
        } else {
            // 常规的引导支付页面
            binding.ivClose.visibility = View.VISIBLE
        }

    }

    /**
     * AutoSize scales this screen as if it were 720 dp tall, because isBaseOnWidth returns false.
     */
    override fun getSizeInDp(): Float {
        return 720f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun initEvent() {
        binding.run {
            // One click handler serves both views and branches on which one was tapped.
            setOnClicks(btnSubmit, ivClose) {
                when (it) {
                    ivClose -> {
                        abandonGuide()
                    }
                    btnSubmit -> {
                        // 点击立即购买按钮后，进入谷歌订阅页面
                        if (mViewModel.skuDetailsList == null || configData == null) {
                            ToastUtils.showShort("Getting Google Play subscription products...")
                        } else {
                            configData?.let {
                                trackEvent("Guidevippages_buy")
                                // The config's price id and pay-way id select what is ordered.
                                mViewModel.createAppOrder(it.payPricesId, it.payWaysId)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the arrow animation started in initView.
        mViewModel.cancelButtonShake()
    }

    /**
     * Swipe-back is off, so the page closes only through its buttons or a call to finish.
     */
    override fun isSwipeEnabled(): Boolean {
        return false
    }

    /** A purchase that failed or was cancelled: the page stays for another try. */
    fun errorHandler() {
        ToastUtils.showShort("Subscribe failed")
    }

    fun abandonGuide() {
        trackEvent("Guidevippages_abandon")
        finish()
    }

    fun acknowledge(purchase: Purchase) {
        // The work is launched in the activity's rxLifeScope, so acknowledge returns to its caller
        // at once.
        rxLifeScope.launch { handlePurchase(purchase) }
    }

    suspend fun handlePurchase(purchase: Purchase) {
        withContext(Dispatchers.IO) { ackPurchaseResult(purchase) }
    }

    private suspend fun ackPurchaseResult(purchase: Purchase): BillingResult {
        // 声明确认参数
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        // Play Billing refunds purchases left unacknowledged for three days; this suspend
        // extension waits for the client's reply before returning it.
        return billingClient.acknowledgePurchase(acknowledgePurchaseParams)
    }
}

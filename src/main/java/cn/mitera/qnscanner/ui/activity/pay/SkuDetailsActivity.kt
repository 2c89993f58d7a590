/*
 * Shows the subscription screen. It connects a Play Billing client, asks the view model for
 * prices, and lists them through a lazily built adapter whose item clicks go to a price click
 * listener. Submitting creates an app order for each selected price. View-model LiveData, app-wide
 * orders and config data are handled by observer classes that receive this activity and, where
 * passed, the view model. Purchase updates from Play reach a listener bound to this activity, and
 * acknowledgement runs through acknowledgePurchase, which reads back this activity's
 * billingClient.
 */
package cn.mitera.qnscanner.ui.activity.pay

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.billing.listeners.SkuBillingClientListener
import app.billing.listeners.SkuDetailsOrderObserver
import app.billing.listeners.SkuOrderCreatedObserver
import app.billing.listeners.SkuPriceClickListener
import app.billing.listeners.SkuPriceObserver
import app.billing.listeners.SkuPurchasesListener
import app.billing.listeners.SkuSubsLoadObserver
import app.ui.observer.ActivityLauncher
import app.ui.observer.ActivityLauncher.logEvent
import cn.qn.helper.ext.setOnClickNoRepeat
import com.android.billingclient.api.Purchase
import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.data.response.ConfigData
import cn.mitera.qnscanner.databinding.ActivitySkuDetailsBinding
import cn.mitera.qnscanner.ui.adapter.Sku2DetailsAdapter
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

class SkuDetailsActivity : BaseActivity<SkuDetailsViewModel, ActivitySkuDetailsBinding>() {

    companion object {
        const val zeroValue = 0
    }

    /**
     * activity监听gpService回调结果
     */
    private val purchasesUpdatedListener = SkuPurchasesListener(this)

    /** Acknowledges purchase with Play, off the main thread. */
    fun acknowledge(purchase: Purchase) {
        // The coroutine lives in lifecycleScope, so it is cancelled when the activity is
        // destroyed; the suspend call itself switches to IO.
        lifecycleScope.launch {
            acknowledgePurchase(purchase, this@SkuDetailsActivity)
        }
    }

    /**
     * gps客户端
     */
    val billingClient: BillingClient by lazy {
        // Built on first access, which happens in initView; purchase updates go to
        // purchasesUpdatedListener, and pending purchases are enabled before build().
        BillingClient.newBuilder(this@SkuDetailsActivity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    private val configData: ConfigData? by lazy {
        // Read once on first access, so a later config change does not update this value; if
        // config has not loaded yet, this is null.
        appViewModel.configData.value
    }

    /**
     * sku商品列表接口用
     */
    val adapter: Sku2DetailsAdapter by lazy {
        Sku2DetailsAdapter().apply {
            setOnItemClickListener(SkuPriceClickListener(this@SkuDetailsActivity))
        }
    }

    override fun observeViewModel() {
        mViewModel.apply {
            // Inside apply, this is mViewModel, so the observers that take two arguments receive
            // the view model and then the activity.
            storePriceLiveData.observe(this@SkuDetailsActivity, SkuPriceObserver(this@SkuDetailsActivity))
            isPayEnabled.observe(this@SkuDetailsActivity, SkuSubsLoadObserver(this, this@SkuDetailsActivity))
            createOrderLiveData.observe(this@SkuDetailsActivity, SkuOrderCreatedObserver(this, this@SkuDetailsActivity))
        }
        appViewModel.appOrder.observe(this, SkuDetailsOrderObserver(this))
        // Every emission closes the screen. If VIP is not yet valid, vipIsValid is first set to 1
        // on the current object and reposted; a null value is reposted unchanged.
        appViewModel.configData.observe(this) { data ->
            if (!data.isVipValid) {
                appViewModel.configData.run {
                    val oldValue = value
                    oldValue?.vipIsValid = 1
                    postValue(oldValue)
                }
            }
            // Calls the base finish directly and then shows the success toast.
            super.finish()
            ToastUtils.showShort("Subscribed successfully")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        logEvent("Inner_vip")
        // This first use of billingClient creates it; the connection outcome is reported to
        // SkuBillingClientListener.
        billingClient.startConnection(SkuBillingClientListener(this))
        mViewModel.getSkuPrice("")
        binding.apply {
            // Without config data, the button keeps the text set in its layout.
            configData?.let { cfg ->
                btnSubmit.text = cfg.vipPageButtonText
            }
            // A 14 dp gap converted to pixels; at a density of 3 it becomes 42 px, placed between
            // each icon and its label.
            val fontSize = AutoSizeUtils.dp2px(this@SkuDetailsActivity, 14f)
            SpanUtils.with(tvSkuDetailsText).apply {
                appendImage(R.mipmap.ic_block_warn_3, SpanUtils.ALIGN_CENTER)
                appendSpace(fontSize)
                appendLine("Infinite Scans")
                appendLine()
                appendImage(R.mipmap.ic_block_warn_3)
                appendSpace(fontSize)
                appendLine("Export PDF")
                appendLine()
                appendImage(R.mipmap.ic_block_warn_3)
                appendSpace(fontSize)
                appendLine("Repair damage")
                appendLine()
                appendImage(R.mipmap.ic_block_warn_3)
                appendSpace(fontSize)
                append("Save to ablum")
                // Applies the built spans to tvSkuDetailsText; only the first icon uses centre
                // alignment.
                create()
            }
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun initEvent() {
        binding.apply {
            rlvList.let {
                ActivityLauncher.linear(it)
                it.adapter = adapter
            }
            // Close the page, or create an order for the selected price
            setOnClickNoRepeat(btnSubmit, ivClose) {
                when (it) {
                    ivClose -> {
                        finish()
                    }

                    btnSubmit -> {
                        // Until the view model holds skuDetailsList, a click only shows a waiting
                        // toast and returns, so no order is created.
                        if (mViewModel.skuDetailsList == null) {
                            ToastUtils.showShort("Getting Google Play subscription products...")
                            return@setOnClickNoRepeat
                        }
                        logEvent("Inner_vip_buy")
                        mViewModel.storePriceLiveData.value?.let {
                            // Both lists must be non-empty, because payWays[0] is read below.
                            if (it.payPrices.isNotEmpty() && it.payWays.isNotEmpty()) {
                                // An order is created for every price marked select, always with
                                // the first pay way. For example, with prices A (not selected) and
                                // B (selected), there is one call: createAppOrder(B.id,
                                // payWays[0].id).
                                it.payPrices.forEach { price ->
                                    if (price.select) {
                                        mViewModel.createAppOrder(price.id, it.payWays[0].id)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showToolbar(): Boolean {
        // Returning false hides the base toolbar on this screen.
        return false
    }
}

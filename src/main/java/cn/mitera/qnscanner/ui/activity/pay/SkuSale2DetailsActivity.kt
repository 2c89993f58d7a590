/*
 * A subscription purchase screen that connects to Play Billing on start, requests prices for
 * "newVipPage2" and hands view-model and app-wide LiveData to observer classes. Tapping the buy
 * button asks the view model to create an app order for the selected price. A successful Play
 * purchase is acknowledged when needed, then reported to the server with that order number, and
 * the order status is queried. Timeouts, unsupported features and any other non-OK billing
 * response close the screen.
 */
package cn.mitera.qnscanner.ui.activity.pay

import android.os.Bundle
import androidx.lifecycle.rxLifeScope
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.databinding.ActivitySkuSale2DetailsBinding
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CustomAdapt
import app.core.BillingManager
import app.billing.listeners.SkuOrderCreatedObserver2
import app.billing.listeners.SkuSale2DetailsListener
import app.billing.listeners.SkuSale2OrderStatusObserver
import app.billing.listeners.SkuSale2PriceObserver
import app.billing.listeners.SkuSale2SubsObserver
import app.billing.listeners.VipStatusObserver
import com.android.billingclient.api.acknowledgePurchase
import app.ui.observer.ActivityLauncher.logEvent
import app.ui.observer.ActivityLauncher.reportPurchase as trackPurchase
import cn.qn.helper.ext.setOnClickNoRepeat

class SkuSale2DetailsActivity : BaseActivity<SkuDetailsViewModel, ActivitySkuSale2DetailsBinding>(),
    CustomAdapt {

    /**
     * Created lazily on first use in initView; the same instance later supplies the client used to
     * acknowledge purchases.
     */
    val billingClientHelper by lazy { BillingManager(this, SkuSale2DetailsListener(this)) }

    override fun observeViewModel() {
        mViewModel.apply {
            // Each observer gets the activity and the view model, so price, pay-enabled and
            // order-created updates can drive the screen and further view-model calls.
            storePriceLiveData.observe(this@SkuSale2DetailsActivity, SkuSale2PriceObserver(this@SkuSale2DetailsActivity, this))
            isPayEnabled.observe(this@SkuSale2DetailsActivity, SkuSale2SubsObserver(this,this@SkuSale2DetailsActivity))
            createOrderLiveData.observe(this@SkuSale2DetailsActivity, SkuOrderCreatedObserver2(this, this@SkuSale2DetailsActivity))
        }
        // These two sources come from the shared appViewModel rather than this screen's view
        // model.
        appViewModel.appOrder.observe(this, SkuSale2OrderStatusObserver(this))
        appViewModel.configData.observe(this, VipStatusObserver(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        logEvent("Vippage2")
        // The listener is registered with the connection, so purchase results arrive here after
        // the user completes or cancels the Play flow.
        billingClientHelper.startConnection(object : PurchasesUpdatedListener {
            override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
                val responseCode = billingResult.responseCode
                when (responseCode) {
                    BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                        finish()
                    }

                    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                        finish()
                    }

                    BillingClient.BillingResponseCode.OK -> {
                        // Only entries in the PURCHASED state are handled, so pending purchases
                        // fall through with nothing reported.
                        purchases?.forEach { purchase ->
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                trackPurchase(this@SkuSale2DetailsActivity, purchase.purchaseState, purchase.orderId)
                                logEvent("Guidevippages_buy_successful")
                                if (!purchase.isAcknowledged) { // 是否已经确认
                                    with(this@SkuSale2DetailsActivity) {
                                        // Acknowledgement runs on the IO dispatcher inside
                                        // rxLifeScope, a scope tied to the activity's lifecycle.
                                        this.rxLifeScope.launch {
                                            val ackPurchaseResult = withContext(Dispatchers.IO) {
                                                val purchaseToken = purchase.purchaseToken
                                                val billingClient = billingClientHelper.getClient()
                                                billingClient.acknowledgePurchase(
                                                    AcknowledgePurchaseParams.newBuilder()
                                                        .setPurchaseToken(purchaseToken)
                                                        .build()
                                                )
                                            }
                                        }
                                    }
                                }
                                // 向服务端发起请求确认订单操作
                                val createOrder = mViewModel.createOrderLiveData.value
                                // Without an order created by the buy button, the server
                                // notification and order query are skipped for this purchase,
                                // though acknowledgement above has already been started.
                                val orderId = createOrder?.orderNo ?: return@forEach
                                with(mViewModel) {
                                    // outTradeNo carries the app's own order number, linking the
                                    // Play purchase token to the order created earlier; money is
                                    // sent as an empty string.
                                    this.notifyGplay(mapOf("purchaseToken" to purchase.purchaseToken, "packageName" to purchase.packageName,
                                        "money" to "","outTradeNo" to orderId))
                                    queryAppOrder(orderId)
                                }
                            }
                        }
                    }
                    else -> {
                        finish()
                    }
                }
            }
        })

        // The price response fills storePriceLiveData, which the buy button requires before it
        // creates an order.
        mViewModel.getSkuPrice("newVipPage2")
    }

    override fun getSizeInDp(): Float {
        // Together with isBaseOnWidth returning false, AutoSize scales layouts against a 720dp
        // height.
        return 720f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the button shake animation kept by the view model once the screen is gone.
        mViewModel.cancelButtonShake()
    }

    override fun initEvent() {
        binding.run {
            // One shared handler serves both views; the helper's name indicates that repeated
            // rapid taps are filtered.
            setOnClickNoRepeat(btnConfig, ivClose) {
                when (it) {
                    btnConfig -> {
                        logEvent("Vippage2_buy")
                        // Both the Play product list and the store price data must be loaded;
                        // until then the user only sees a toast.
                        if (mViewModel.skuDetailsList != null && mViewModel.storePriceLiveData.value != null) {
                            val storePriceData = mViewModel.storePriceLiveData.value!!
                            storePriceData.payPrices.forEach {
                                // Every entry marked select triggers createAppOrder, always paired
                                // with the first pay way, so payWays must not be empty.
                                if (it.select) mViewModel.createAppOrder(it.id, storePriceData.payWays[0].id)
                            }
                        } else {
                            ToastUtils.showShort("Getting Google Play subscription products...")
                        }
                    }

                    ivClose -> {
                        logEvent("Vippage2_close")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Tells the base activity not to apply its status bar handling on this screen.
     */
    override fun isStatusBarEnabled(): Boolean = false
}

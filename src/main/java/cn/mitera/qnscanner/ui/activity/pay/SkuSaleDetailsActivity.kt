/*
 * Runs the first subscription sale screen. On start it connects a billing client and loads prices
 * for one page key. Observed view-model and app-wide data go to listener objects that each receive
 * this activity. Tapping buy creates an app order for each selected price with the first payment
 * way, while closing opens the second sale screen and finishes. The billing client is created
 * lazily and its connection is ended in onDestroy.
 */
package cn.mitera.qnscanner.ui.activity.pay

import android.os.Bundle
import androidx.lifecycle.rxLifeScope
import com.android.billingclient.api.Purchase
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.databinding.ActivitySkuSaleDetailsBinding
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel
import com.blankj.utilcode.util.ToastUtils
import me.jessyan.autosize.internal.CustomAdapt
import app.core.BillingManager
import app.billing.listeners.PriceLoadObserver
import app.billing.listeners.PurchaseLaunchObserver
import app.billing.listeners.SkuSaleDetailsListener
import app.billing.listeners.SkuSaleOrderStatusObserver
import app.billing.listeners.SkuSalePurchasesListener
import app.billing.listeners.SkuSaleSubsObserver
import app.billing.listeners.SubscribeResultObserver
import app.ui.observer.ActivityLauncher
import cn.qn.helper.ext.setOnClickNoRepeat

/***
 * sku的售卖页面
 */
class SkuSaleDetailsActivity :
    BaseActivity<SkuDetailsViewModel, ActivitySkuSaleDetailsBinding>(),
    CustomAdapt {

    override fun showToolbar(): Boolean=false

    override fun getSizeInDp() = 720f

    override fun isBaseOnWidth() = false


    /**
     * Built on first access, normally the startConnection call in initView; the details listener
     * given here and the purchases listener given there both receive this activity.
     */
    val billingClientHelper by lazy { BillingManager(this,SkuSaleDetailsListener(this)) }

    /** Acknowledges purchase with Play, off the main thread. */
    fun acknowledge(purchase: Purchase) {
        // rxLifeScope ties the coroutine to this activity's lifecycle, and the acknowledger moves
        // its work to IO itself, so this can be called from the main thread.
        rxLifeScope.launch { PurchaseAcknowledger(purchase, this@SkuSaleDetailsActivity).acknowledge() }
    }


    override fun onDestroy() {
        super.onDestroy()
        mViewModel.cancelButtonShake()
        // 结束与结算客户端的连接
        billingClientHelper.client.endConnection()
    }


    /***
     * 进行售卖的结果查询，这里包括了订阅和检测
     */
    override fun observeViewModel() {
        with(mViewModel) {
            storePriceLiveData.observe(this@SkuSaleDetailsActivity, PriceLoadObserver(this@SkuSaleDetailsActivity))
            isPayEnabled.observe(this@SkuSaleDetailsActivity,
                SkuSaleSubsObserver(this,this@SkuSaleDetailsActivity))

            createOrderLiveData.observe(this@SkuSaleDetailsActivity, PurchaseLaunchObserver(this,this@SkuSaleDetailsActivity))

        }
        // 订单状态的观察
        appViewModel.appOrder.observe(this@SkuSaleDetailsActivity, SkuSaleOrderStatusObserver(this@SkuSaleDetailsActivity))
        appViewModel.configData.observe(this@SkuSaleDetailsActivity, SubscribeResultObserver(this@SkuSaleDetailsActivity))
    }


    override fun initView(savedInstanceState: Bundle?) {
        ActivityLauncher.logEvent("Vippage1")

        billingClientHelper.startConnection(SkuSalePurchasesListener(this))
        mViewModel.getSkuPrice("newVipPage1")
    }



    /***
     * 关闭页面，需要时先打开第二个售卖页面
     */
    fun finishWithNavigation(finish: Boolean) {
        // With true, the second sale page is started before this one finishes; with false, only
        // this page closes.
        if (finish) {
            ActivityLauncher.launchActivity(this,SkuSale2DetailsActivity::class.java)
        }
        finish()
    }



    override fun initEvent() {

        setOnClickNoRepeat(binding.btnConfig, binding.ivClose) { view ->

            if (view == binding.btnConfig) {

                ActivityLauncher.logEvent("Vippage1_buy")

                // The outer let returns the inner let's result, so the toast appears when either
                // the SKU details list or the current price data is null, and no order is created.
                mViewModel.skuDetailsList?.let { list ->
                    mViewModel.storePriceLiveData.value?.let { priceData ->

                        priceData.payPrices.forEach {
                            // 这里只取了在sku中只有一种支付方式
                            if (it.select) {
                                // Every price marked select creates its own order, so two selected
                                // prices give two orders; payWays[0] throws if payWays is empty.
                                mViewModel.createAppOrder(it.id,priceData.payWays[0].id)
                            }
                        }
                    }
                } ?: ToastUtils.showShort("Getting Google Play subscription products...")


            } else if (view == binding.ivClose) {

                ActivityLauncher.logEvent("Vippage1_close")

                finishWithNavigation(true)
            }

        }

    }





}

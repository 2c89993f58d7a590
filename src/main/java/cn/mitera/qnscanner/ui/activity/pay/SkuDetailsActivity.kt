package cn.mitera.qnscanner.ui.activity.pay

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.qn.helper.ext.initVertical
import cn.qn.helper.ext.logEvent
import cn.qn.helper.view.setOnClickNoRepeat
import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.getAppViewModel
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
    private val purchasesUpdatedListener = PurchasesUpdatedListener { _, purchases ->
        purchases?.forEach { purchase ->
            lifecycleScope.launch {
                acknowledgePurchase(purchase, this@SkuDetailsActivity)
            }
        }
    }

    /**
     * gps客户端
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(this@SkuDetailsActivity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    private val configData: ConfigData? by lazy {
        getAppViewModel().configData.value
    }

    /**
     * sku商品列表接口用
     */
    val mAdapter: Sku2DetailsAdapter by lazy {
        Sku2DetailsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                mAdapter.data.forEachIndexed { index, price ->
                    price.setSelect(index == position)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun observeViewModel() {
        mViewModel.apply {
            storePriceLiveData.observe(this@SkuDetailsActivity) {
                mAdapter.setList(it.getPayPrices())
            }
            purchaseEnabled.observe(this@SkuDetailsActivity) { enabled ->
                if (enabled) {
                    querySkuDetails(billingClient)
                }
            }
            createOrderLiveData.observe(this@SkuDetailsActivity) { _ ->
                skuDetailsList?.firstOrNull()?.let { skuDetails ->
                    billingClient.launchBillingFlow(
                        this@SkuDetailsActivity,
                        BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                    )
                }
            }
        }
        getAppViewModel().payEvent.observe(this) {
            finish()
        }
        getAppViewModel().configData.observe(this) { data ->
            if (!data.isVipValid()) {
                getAppViewModel().configData.run {
                    val oldValue = value
                    oldValue?.vipIsValid = 1
                    postValue(oldValue)
                }
            }
            super.finish()
            ToastUtils.b("Subscribed successfully")
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        logEvent("Inner_vip")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                mViewModel.purchaseEnabled.postValue(
                    billingResult.responseCode == BillingClient.BillingResponseCode.OK
                )
            }

            override fun onBillingServiceDisconnected() {
            }
        })
        mViewModel.getSkuPrice("")
        mViewBind.apply {
            configData?.let { cfg ->
                btnSubmit.text = cfg.getVipPageButtonText()
            }
            val fontSize = AutoSizeUtils.dp2px(this@SkuDetailsActivity, 14f)
            SpanUtils(tvSkuDetailsText).apply {
                f()
                w = 1
                q = R.mipmap.ic_block_warn_3
                r = 2
                e(fontSize)
                d("Infinite Scans")
                c()
                b(R.mipmap.ic_block_warn_3)
                e(fontSize)
                d("Export PDF")
                c()
                b(R.mipmap.ic_block_warn_3)
                e(fontSize)
                d("Repair damage")
                c()
                b(R.mipmap.ic_block_warn_3)
                e(fontSize)
                a("Save to ablum")
                g()
            }
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun initEvent() {
        mViewBind.apply {
            rlvList.let {
                it.initVertical()
                it.adapter = mAdapter
            }
            // Close the page, or create an order for the selected price
            setOnClickNoRepeat(btnSubmit, ivClose) {
                when (it) {
                    ivClose -> {
                        finish()
                    }

                    btnSubmit -> {
                        if (mViewModel.skuDetailsList == null) {
                            ToastUtils.b("Getting Google Play subscription products...")
                            return@setOnClickNoRepeat
                        }
                        logEvent("Inner_vip_buy")
                        mViewModel.storePriceLiveData.value?.let {
                            if (it.getPayPrices().isNotEmpty() && it.getPayWays().isNotEmpty()) {
                                it.getPayPrices().forEach { price ->
                                    if (price.getSelect()) {
                                        mViewModel.createAppOrder(price.getId(), it.getPayWays()[0].getId())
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
        return false
    }
}

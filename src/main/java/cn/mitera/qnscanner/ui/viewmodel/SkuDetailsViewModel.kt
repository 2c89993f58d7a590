/*
 * Backs a purchase screen: it fetches prices from the server, matches the chosen price row to a
 * Play SkuDetails, creates and polls orders, and reports Play payments back. getSkuPrice fills
 * storePriceLiveData, which both selectedSkuDetails and updateButtonEnabled read. isPayEnabled
 * turns true only once prices have loaded and billingReady is set, so updateButtonEnabled must run
 * again after prices arrive. queryAppOrder and getAppConfig write into the shared appViewModel
 * rather than into this class.
 */
package cn.mitera.qnscanner.ui.viewmodel

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import app.ui.observer.ActivityLauncher.startPropertyAnimator as objectAnimator
import app.base.ext.util.rxHttpRequest
import app.common.util.data.DataUtils
import cn.qn.helper.base.BaseViewModel
import cn.qn.helper.core.livedata.BooleanLiveData
import cn.qn.helper.core.livedata.event.EventLiveData
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.data.response.ConfigData
import cn.mitera.qnscanner.data.response.CreateAppOrderData
import cn.mitera.qnscanner.data.response.QueryAppOrderData
import cn.mitera.qnscanner.data.response.StorePriceData
import com.android.billingclient.api.SkuDetails
import com.daldero.library.net.api.NetManagerHolder
import rxhttp.repeat
import rxhttp.retry
import rxhttp.wrapper.param.toResponse as toBuOrder
import rxhttp.wrapper.param.RxHttp

class SkuDetailsViewModel : BaseViewModel() {
    @JvmField
    val storePriceLiveData = EventLiveData<StorePriceData>()
    @JvmField
    var skuDetailsList: List<@JvmSuppressWildcards SkuDetails>? = null
    /**
     * Index into the loaded payPrices list; selectedSkuDetails reads it to choose the matching
     * Play product.
     */
    @JvmField
    var selectedPosition = 0
    @JvmField
    var priceFormat: String? = null
    @JvmField
    val createOrderLiveData = EventLiveData<CreateAppOrderData>()
    val isPayEnabled = BooleanLiveData()
    /**
     * Kept so that cancelButtonShake can stop a running shake.
     */
    var shakeAnimator: ObjectAnimator? = null

    /**
     * 设置文本显示格式
     */
    fun setPriceText(textView: TextView) {
        // Formats only when a format and at least two SkuDetails are present; otherwise the
        // TextView keeps its current text.
        if (priceFormat != null && skuDetailsList != null && skuDetailsList!!.size > 1) {
            val skuDetails = skuDetailsList!![0]
            // The introductory price is the first format argument and the regular price the
            // second, so a format of "%s then %s" gives, for example, "$0.99 then $4.99".
            val price = String.format(
                priceFormat!!,
                skuDetails.introductoryPrice,
                skuDetails.price
            )
            textView.text = price
        }
    }

    /**
     * 创建订单
     */
    fun createAppOrder(payPriceId: String, payWayId: String) {
        rxHttpRequest {
            // The order is tried up to 3 times, 1000 ms apart, and the result is posted as a
            // one-off event.
            onRequest = {
                createOrderLiveData.value = RxHttp.postEncryptJson("/api/order/createOrder")
                    .addAll(hashMapOf("payPriceId" to payPriceId, "payWayId" to payWayId))
                    .toBuOrder<CreateAppOrderData>()
                    .retry(3, 1000)
                    .await()
            }
            code = 1
            tag = "/api/order/createOrder"
        }
    }

    /**
     * 获取Sku价格
     */
    fun getSkuPrice(scheme: String) {
        rxHttpRequest {
            onRequest = {
                storePriceLiveData.value =
                    RxHttp.postEncryptJson("/api/order/getPrice")
                        .addAll(hashMapOf("priceType" to 1, "isIap" to 1, "scheme" to scheme))
                        .toBuOrder<StorePriceData>()
                        .retry(3, 1000)
                        .await()
            }
            code = 1
            tag = "/api/order/getPrice"
        }
    }

    /**
     * 主动通知谷歌支付信息
     */
    fun notifyGplay(data: Map<String, Any>) {
        DataUtils.handle(data)
        // Retries up to 10 times, 1000 ms apart; the server's String reply is not kept.
        rxHttpRequest {
            onRequest = {
                RxHttp.postEncryptJson("/api/order/notify/gplay")
                    .addAll(data)
                    .toBuOrder<String>()
                    .retry(10, 1000)
                    .await()
            }
            tag = "/api/order/notify/gplay"
        }
    }

    /**
     * 获取等待订单完成
     */
    fun queryAppOrder(orderNo: String) {
        rxHttpRequest {
            // Polls up to 10 times at 3000 ms intervals, stopping early once orderStatus is 1, 3
            // or 4. The last response becomes the shared appOrder.
            onRequest = {
                appViewModel.appOrder.value =
                    RxHttp.postEncryptJson("/api/order/queryOrder")
                        .addAll(hashMapOf("orderNo" to orderNo))
                        .toBuOrder<QueryAppOrderData>()
                        .repeat(10, 3000) {
                            // 订单状态为 1、3、4 时停止轮询
                            it.orderStatus == 1 || it.orderStatus == 3 || it.orderStatus == 4
                        }
                        .retry(10, 1000)
                        .await()
            }
            code = 1
            tag = "/api/order/createOrder"
        }
    }

    fun buttonShake(view: View) {
        // Moves the view along translationX from 0 to 40 and back to 0 over 600 ms.
        shakeAnimator = objectAnimator(
            view, "translationX",
            duration = 600,
            0f,
            40f, 0f
        )
    }

    fun cancelButtonShake() {
        // The null check makes repeated calls harmless, and clearing the field lets a later shake
        // start fresh.
        if (shakeAnimator != null) {
            shakeAnimator!!.cancel()
            shakeAnimator = null
        }
    }

    /** Whether Play billing is connected; a change re-computes whether buying is enabled. */
    var billingReady = false
        set(value) {
            // The field is assigned before updateButtonEnabled runs, so the recomputation sees the
            // new value.
            field = value
            updateButtonEnabled()
        }

    /** The Play product of the chosen price row, matched by product id. */
    fun selectedSkuDetails(): SkuDetails? {
        // Returns null when prices have not loaded, when selectedPosition is outside payPrices, or
        // when no SkuDetails has that product id. For example, position 1 uses the second price
        // row's iapProductId.
        val productId = storePriceLiveData.value?.payPrices?.getOrNull(selectedPosition)?.iapProductId
        return skuDetailsList?.firstOrNull { it.sku == productId }
    }

    /**
     * 刷新购买状态
     */
    fun updateButtonEnabled() {
        // Enabled only when both a price has loaded and billing is ready. Call this again after
        // prices load; a change of billingReady calls it itself.
        isPayEnabled.value =
            storePriceLiveData.value != null && billingReady
    }

    /**
     * 获取config配置
     */
    fun getAppConfig() {
        rxHttpRequest {
            onRequest = {
                RxHttp.postEncryptJson("api/app/getConfig")
                    .toBuOrder<ConfigData>()
                    .retry(3, 1000)
                    .await().apply {
                        // 修改Zuid
                        NetManagerHolder.addHttpHeader("zuid", zuid)
                        // Sets the zuid header first, so later requests carry it, then publishes
                        // the config to the shared view model.
                        appViewModel.configData.value = this
                    }
            }
            tag = "api/app/getConfig"
        }
    }
}

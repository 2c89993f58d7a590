/*
 * Sends a Google Play acknowledgement for one purchase on the IO dispatcher, using the billing
 * client held by the sale activity that is passed in.
 */
package cn.mitera.qnscanner.ui.activity.pay

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.AcknowledgePurchaseParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.android.billingclient.api.acknowledgePurchase

class PurchaseAcknowledger(private val purchase: Purchase,
    private val activity: SkuSaleDetailsActivity ) {

    suspend  fun acknowledge() {
        val ackPurchaseResult = withContext(Dispatchers.IO) {
            val purchaseToken = purchase.purchaseToken
            val client = activity.billingClientHelper.client
            // A missing token throws IllegalArgumentException inside withContext, so it leaves
            // acknowledge() in the launching coroutine before any request is sent.
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
            client.acknowledgePurchase(acknowledgePurchaseParams)
        }
    }
}

/*
 * Runs the acknowledgement on the IO dispatcher and hands the resulting BillingResult back to the
 * suspended caller.
 */
package cn.mitera.qnscanner.ui.activity.pay

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun acknowledgePurchase(purchase: Purchase, activity: SkuDetailsActivity) =
    withContext(Dispatchers.IO) {
        ackPurchaseResult(purchase, activity)
    }

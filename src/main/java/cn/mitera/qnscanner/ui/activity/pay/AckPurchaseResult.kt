/*
 * Builds acknowledgement parameters from the purchase token and sends them through the activity's
 * billing client, suspending until Play returns its BillingResult.
 */
package cn.mitera.qnscanner.ui.activity.pay

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase

internal suspend fun ackPurchaseResult(purchase: Purchase, activity: SkuDetailsActivity): BillingResult {
    val params = AcknowledgePurchaseParams.newBuilder()
        .setPurchaseToken(purchase.purchaseToken)
        .build()
    return activity.billingClient.acknowledgePurchase(params)
}

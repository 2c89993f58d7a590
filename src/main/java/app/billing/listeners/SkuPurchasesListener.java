/*
 * Handles purchase updates on the details page. For each purchased item in an OK result, it
 * reports the purchase and acknowledges it if it is not yet acknowledged. When the view model
 * holds a created order with a number, it also hands the purchase token, package name and that
 * order number to notifyGplay and then queries the order. Any other response code, or a null list,
 * does nothing.
 */
package app.billing.listeners;


import app.ui.observer.ActivityLauncher;

import cn.mitera.qnscanner.data.response.CreateAppOrderData;
import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlin.Pair;

public final class SkuPurchasesListener implements PurchasesUpdatedListener {
    public final SkuDetailsActivity activity;

    public SkuPurchasesListener(SkuDetailsActivity skuDetailsActivity) {
        this.activity = skuDetailsActivity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        SkuDetailsActivity skuDetailsActivity = this.activity;
        // Only code 0 with a non-null list is processed; every other code gets no handling in this
        // listener.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                // Only purchases in state 1 (purchased) are handled; all others are skipped.
                if (purchase.getPurchaseState() == 1) {
                    int purchaseState = purchase.getPurchaseState();
                    String orderId = purchase.getOrderId();
                    ActivityLauncher.reportPurchase(skuDetailsActivity, purchaseState, orderId);
                    // The coroutine starts only when the purchase is not acknowledged. Reporting above happens either
                    // way.
                    if (!purchase.isAcknowledged()) {
                        skuDetailsActivity.acknowledge(purchase);
                    }
                    // The order number comes from the view model's last created order, not from
                    // the purchase, so every purchased item in one callback is linked to that same
                    // order.
                    CreateAppOrderData value = ((SkuDetailsViewModel) skuDetailsActivity.getMViewModel()).createOrderLiveData.getValue();
                    // When no order exists or its number is null, both server-side calls are
                    // skipped, though the purchase was already reported and acknowledged above.
                    if (value != null) {
                        String orderNo = value.getOrderNo();
                        if (orderNo != null) {
                            SkuDetailsViewModel viewModel = skuDetailsActivity.getMViewModel();
                            Pair<String, String>[] pairArr = new Pair[4];
                            String purchaseToken = purchase.getPurchaseToken();
                            pairArr[0] = new Pair<>("purchaseToken", purchaseToken);
                            String packageName = purchase.getPackageName();
                            pairArr[1] = new Pair<>("packageName", packageName);
                            // money is always sent as an empty string.
                            pairArr[2] = new Pair<>("money", "");
                            pairArr[3] = new Pair<>("outTradeNo", orderNo);
                            viewModel.notifyGplay(kotlin.collections.MapsKt.mapOf(pairArr));
                            skuDetailsActivity.getMViewModel().queryAppOrder(orderNo);
                        }
                    }
                }
            }
        }
    }
}

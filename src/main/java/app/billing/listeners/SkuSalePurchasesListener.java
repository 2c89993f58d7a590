/*
 * Handles purchase updates for the first sale page. An OK result (code 0) processes each purchased
 * item: it tracks the success event, and reports and acknowledges the purchase if it is not yet
 * acknowledged. When the view model holds a created order with a number, it also passes the token,
 * package name and order number to notifyGplay and then queries that order. Any non-OK code closes
 * the page through finishWithNavigation, with a flag chosen from the code.
 */
package app.billing.listeners;


import app.ui.observer.ActivityLauncher;

import cn.mitera.qnscanner.data.response.CreateAppOrderData;
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlin.Pair;

public final class SkuSalePurchasesListener implements PurchasesUpdatedListener {
    public final SkuSaleDetailsActivity activity;

    public SkuSalePurchasesListener(SkuSaleDetailsActivity skuSaleDetailsActivity) {
        this.activity = skuSaleDetailsActivity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        SkuSaleDetailsActivity skuSaleDetailsActivity = this.activity;
        int responseCode = billingResult.getResponseCode();
        // -3、-2、1、3~7 传入true，0 处理购买结果，其余传入false
        if (responseCode != -3 && responseCode != -2) {
            if (responseCode == 0) {
                // A 0 result returns without calling onPurchaseFailed, even when the list is null
                // or has no entry in state 1 (purchased).
                if (list != null) {
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() == 1) {
                            // The event is tracked for every handled purchase. Reporting and the
                            // coroutine only happen when the purchase is not acknowledged.
                            ActivityLauncher.logEvent("Guidevippages_buy_successful");
                            if (!purchase.isAcknowledged()) {
                                int purchaseState = purchase.getPurchaseState();
                                String orderId = purchase.getOrderId();
                                ActivityLauncher.reportPurchase(skuSaleDetailsActivity, purchaseState, orderId);
                                skuSaleDetailsActivity.acknowledge(purchase);
                            }
                            // The order number comes from the view model's last created order, so
                            // the same number goes with every purchased item in this callback.
                            CreateAppOrderData value = ((SkuDetailsViewModel) skuSaleDetailsActivity.getMViewModel()).createOrderLiveData.getValue();
                            if (value != null) {
                                String orderNo = value.getOrderNo();
                                // Without an order number, the server-side calls are skipped, but
                                // the event, report and acknowledgement above still happen.
                                if (orderNo != null) {
                                    SkuDetailsViewModel viewModel = skuSaleDetailsActivity.getMViewModel();
                                    Pair<String, String>[] pairArr = new Pair[4];
                                    String purchaseToken = purchase.getPurchaseToken();
                                    pairArr[0] = new Pair<>("purchaseToken", purchaseToken);
                                    String packageName = purchase.getPackageName();
                                    pairArr[1] = new Pair<>("packageName", packageName);
                                    // money is always sent as an empty string.
                                    pairArr[2] = new Pair<>("money", "");
                                    pairArr[3] = new Pair<>("outTradeNo", orderNo);
                                    viewModel.notifyGplay(kotlin.collections.MapsKt.mapOf(pairArr));
                                    skuSaleDetailsActivity.getMViewModel().queryAppOrder(orderNo);
                                }
                            }
                        }
                    }
                }
                // Returning here means an OK result never closes the page from this listener.
                return;
            }
            // Example: code 2 is none of the listed codes and finishes with false; code 5 matches
            // one and falls through to the true call below.
            if (responseCode != 1 && responseCode != 3 && responseCode != 4 && responseCode != 5 && responseCode != 6 && responseCode != 7) {
                skuSaleDetailsActivity.finishWithNavigation(false);
                return;
            }
        }
        // Reached by -3 and -2, which skip the inner checks, and by 1 and 3 to 7 after the list
        // check above.
        skuSaleDetailsActivity.finishWithNavigation(true);
    }
}

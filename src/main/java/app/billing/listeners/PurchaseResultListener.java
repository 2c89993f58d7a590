/*
 * Handles Google Play purchase results on the splash sale page. A result code of 0 walks the
 * returned purchases. Each purchased one is reported, logged as an event and acknowledged if
 * needed. When the view model holds a created order with a number, the purchase is also sent to
 * the server with its token, and that order is then queried. Any other code goes to the activity's
 * error handler, and a success with a null list does nothing.
 */
package app.billing.listeners;


import app.ui.observer.ActivityLauncher;

import cn.mitera.qnscanner.data.response.CreateAppOrderData;
import cn.mitera.qnscanner.ui.activity.pay.SplashSkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

import kotlin.Pair;

public final class PurchaseResultListener implements PurchasesUpdatedListener {
    public final SplashSkuDetailsActivity activity;

    public PurchaseResultListener(SplashSkuDetailsActivity splashSkuDetailsActivity) {
        this.activity = splashSkuDetailsActivity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        SplashSkuDetailsActivity activity = this.activity;
        LogUtils.d(billingResult.getResponseCode());

        int responseCode = billingResult.getResponseCode();
        // The condition reduces to responseCode == 0; every other code, -3 and -2 included, takes
        // the else branch.
        if (responseCode != -3 && responseCode != -2 && responseCode == 0) {
            if (list != null) {
                for (Purchase purchase : list) {
                    // 判断订单支付状态
                    if (purchase.getPurchaseState() == 1) {
                        int purchaseState = purchase.getPurchaseState();
                        String purchaseOrderId = purchase.getOrderId();
                        ActivityLauncher.reportPurchase(activity, purchaseState, purchaseOrderId);

                        ActivityLauncher.logEvent("Guidevippages_buy_successful");
                        // 如果订单未被确认
                        if (!purchase.isAcknowledged()) {
                            activity.acknowledge(purchase);
                        }

                        // The order number comes from the order created before the flow, not from
                        // the purchase; without it the server is never notified.
                        CreateAppOrderData value = activity.getMViewModel().createOrderLiveData.getValue();
                        if (value != null) {
                            String orderNo = value.getOrderNo();
                            if (orderNo != null) {
                                SkuDetailsViewModel viewModel = activity.getMViewModel();
                                Pair[] pairs = new Pair[4];
                                pairs[0] = new Pair("purchaseToken", purchase.getPurchaseToken());
                                pairs[1] = new Pair("packageName", purchase.getPackageName());
                                // The amount is sent as an empty string, next to the token, the
                                // package name and the order number as outTradeNo.
                                pairs[2] = new Pair("money", "");
                                pairs[3] = new Pair("outTradeNo", orderNo);
                                viewModel.notifyGplay(kotlin.collections.MapsKt.mapOf(pairs));

                                activity.getMViewModel().queryAppOrder(orderNo);
                            }
                        }
                    }
                }
            }
        }
        else {
            activity.errorHandler();
        }
    }
}

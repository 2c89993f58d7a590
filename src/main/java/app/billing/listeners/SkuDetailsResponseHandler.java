/*
 * Handles the store's answer to a subscription details query for the details page. On success with
 * products, it stores the list in the view model, copies each product's price string into the
 * adapter's matching price items and picks a list refresh task; otherwise it picks one of two
 * toast tasks. Every branch ends by posting the chosen task through runOnUiThread, so the view
 * work runs on the UI thread whichever thread delivers the callback.
 */
package app.billing.listeners;

import cn.mitera.qnscanner.data.response.PayPrice;
import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import kotlin.jvm.internal.Intrinsics;

import app.lib.log.util.LogHelper;

import java.util.List;

public final class SkuDetailsResponseHandler implements SkuDetailsResponseListener {
    public final SkuDetailsActivity activity;

    public SkuDetailsResponseHandler(SkuDetailsActivity skuDetailsActivity) {
        this.activity = skuDetailsActivity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        SkuDetailsActivity skuDetailsActivity = this.activity;
        Runnable runnable = null;
        // Response code 0 is the billing library's OK. Any other code picks
        // SkuNoProductsToastTask.
        if (billingResult.getResponseCode() == 0) {
            LogHelper.log(list);
            // A null or empty list under an OK result picks the Alt toast task and leaves the view
            // model's stored list unchanged.
            if (list != null && list.size() > 0) {
                ((SkuDetailsViewModel) skuDetailsActivity.getMViewModel()).skuDetailsList = list;
                // The loop reads the list back from the view model, which at this point holds the
                // list just stored.
                List<SkuDetails> list2 = (List) ((SkuDetailsViewModel) skuDetailsActivity.getMViewModel()).skuDetailsList;
                // 用商店返回的价格更新列表中对应的价格
                for (SkuDetails skuDetails : list2) {
                    // Each store product is checked against every adapter item, so the work grows
                    // with products times items.
                    for (PayPrice payPrice : skuDetailsActivity.getAdapter().getData()) {
                        // Each price item whose id equals skuDetails.getSku() takes that detail's price
                        // string. Items with no match keep their old value.
                        if (Intrinsics.areEqual(skuDetails.getSku(), payPrice.getIapProductId())) {
                            String optString = skuDetails.getPrice();
                            payPrice.setGooglePlayPirce(optString);
                        }
                    }
                }
                // The refresh task is built only on this path, after all matching prices have been
                // written in place.
                runnable = new SkuListRefreshTask(skuDetailsActivity);
            } else {
                runnable = SkuNoProductsToastTaskAlt.INSTANCE;
            }
        } else {
            runnable = SkuNoProductsToastTask.INSTANCE;
        }
        skuDetailsActivity.runOnUiThread(runnable);
    }
}

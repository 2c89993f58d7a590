/*
 * Handles the SKU details query for the splash purchase screen. A successful response with
 * products stores them in the view model, and every other outcome posts a toast task to the UI
 * thread.
 */
package app.billing.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import cn.mitera.qnscanner.ui.activity.pay.SplashSkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import app.lib.log.util.LogHelper;

import java.util.List;

public final class SplashBillingResponseListener implements SkuDetailsResponseListener {
    public final SplashSkuDetailsActivity activity;

    public SplashBillingResponseListener(SplashSkuDetailsActivity splashSkuDetailsActivity) {
        this.activity = splashSkuDetailsActivity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        SplashSkuDetailsActivity activity = this.activity;
        Runnable task;
        if (billingResult.getResponseCode() == 0) {
            // The raw list is logged before it is checked, so a null list is logged too.
            LogHelper.log(list);
            // Code 0 with a null or empty list falls through to the splash no-products toast,
            // while a failing code uses NoProductsToast instead.
            if (list != null && list.size() > 0) {
                ((SkuDetailsViewModel) activity.getMViewModel()).skuDetailsList = list;
                return;
            }
            task = SplashNoProductsToastTask.INSTANCE;
        } else {
            task = NoProductsToast.INSTANCE;
        }
        activity.runOnUiThread(task);
    }
}

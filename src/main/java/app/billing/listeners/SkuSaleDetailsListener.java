/*
 * Receives BillingManager results for the sale screen. Errors become short toasts, response code 0
 * marks billing ready, and any other code marks it not ready.
 */
package app.billing.listeners;

import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ToastUtils;

import app.core.BillingManager;

import java.util.List;

public final class SkuSaleDetailsListener implements BillingManager.BillingCallback {
    public final SkuSaleDetailsActivity activity;

    public SkuSaleDetailsListener(SkuSaleDetailsActivity skuSaleDetailsActivity) {
        this.activity = skuSaleDetailsActivity;
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onResponseCode(int i) {
        ((SkuDetailsViewModel) activity.getMViewModel()).setBillingReady(i == 0);
    }

    @Override
    public void onSkuDetails(List<SkuDetails> list) {
        // Only a non-empty list replaces the view model's SKU list, and an empty one keeps
        // whatever was stored before. Unlike the second sale screen, no UI update is posted here.
        if (list.size() > 0) {
            ((SkuDetailsViewModel) activity.getMViewModel()).skuDetailsList = list;
        }
    }
}

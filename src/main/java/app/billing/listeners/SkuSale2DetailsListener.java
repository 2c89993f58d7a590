/*
 * Receives BillingManager results for the second sale screen. Errors are toasted, and a response
 * code of 0 marks billing ready in the view model. A non-empty SKU list is stored in the view
 * model before SkuSale2HintRunnable is posted to the UI thread with the activity.
 */
package app.billing.listeners;

import cn.mitera.qnscanner.ui.activity.pay.SkuSale2DetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ToastUtils;

import app.core.BillingManager;

import java.util.List;

public final class SkuSale2DetailsListener implements BillingManager.BillingCallback {
    public final SkuSale2DetailsActivity activity;

    public SkuSale2DetailsListener(SkuSale2DetailsActivity skuSale2DetailsActivity) {
        this.activity = skuSale2DetailsActivity;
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
        // An empty list leaves both the previous SKU list and the hint untouched.
        if (list.size() > 0) {
            ((SkuDetailsViewModel) activity.getMViewModel()).skuDetailsList = list;
            SkuDetails details = list.get(0);
            SkuSale2DetailsActivity activity = this.activity;
            activity.runOnUiThread(new SkuSale2HintRunnable(activity));
        }
    }
}

/*
 * Reacts to the Play Billing connection for the SKU purchase screen: when setup finishes, the view
 * model records whether billing is usable and the submit button state is recomputed from it, while
 * a disconnect is only logged.
 */
package app.billing.listeners;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import app.lib.log.util.LogHelper;

/** Billing client connection listener for SkuDetailsActivity. */
public final class SkuBillingClientListener implements BillingClientStateListener {

    public final SkuDetailsActivity activity;

    public SkuBillingClientListener(SkuDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingServiceDisconnected() {
        LogHelper.log("尝试下次连接");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        ((SkuDetailsViewModel) this.activity.getMViewModel()).setBillingReady(billingResult.getResponseCode() == 0);
        // Must follow setBillingReady so that the button check reads the new readiness value.
        this.activity.getMViewModel().updateButtonEnabled();
    }
}

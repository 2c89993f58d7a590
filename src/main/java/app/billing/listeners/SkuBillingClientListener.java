package app.billing.listeners;

import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import app.lib.log.util.LogHelper;

/** Billing client connection listener for SkuDetailsActivity. */
public final class SkuBillingClientListener implements e.e.a.a.f_2 {

    public final SkuDetailsActivity activity;

    public SkuBillingClientListener(SkuDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        LogHelper.log("尝试下次连接");
    }

    @Override
    public void a(e.e.a.a.h_2 billingResult) {
        ((SkuDetailsViewModel) this.activity.getMViewModel()).setBillingReady(billingResult.a == 0);
        this.activity.getMViewModel().updateButtonEnabled();
    }
}

package app.billing.listeners;

import cn.mitera.qnscanner.ui.activity.pay.SplashSkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import app.lib.log.util.LogHelper;

import java.util.List;

public final class SplashBillingResponseListener implements e.e.a.a.k_2 {
    public final SplashSkuDetailsActivity activity;

    public SplashBillingResponseListener(SplashSkuDetailsActivity splashSkuDetailsActivity) {
        this.activity = splashSkuDetailsActivity;
    }

    @Override
    public final void a(e.e.a.a.h_2 billingResult, List list) {
        SplashSkuDetailsActivity activity = this.activity;
        Runnable task;
        if (billingResult.a == 0) {
            LogHelper.log(list);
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

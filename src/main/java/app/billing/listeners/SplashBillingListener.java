/*
 * Listens for the billing connection of the splash details page. When setup finishes, it records
 * in the view model whether the result was OK. It then queries subscription details for the home
 * product id from the activity's config, with SplashBillingResponseListener taking the answer. A
 * disconnect is only logged; this listener makes no reconnect attempt.
 */
package app.billing.listeners;

import cn.mitera.qnscanner.data.response.ConfigData;
import cn.mitera.qnscanner.ui.activity.pay.SplashSkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import app.lib.log.util.LogHelper;

import java.util.ArrayList;
import java.util.List;

public final class SplashBillingListener implements BillingClientStateListener {
    public final SplashSkuDetailsActivity activity;

    public SplashBillingListener(SplashSkuDetailsActivity splashSkuDetailsActivity) {
        this.activity = splashSkuDetailsActivity;
    }

    @Override
    public void onBillingServiceDisconnected() {
        LogHelper.log("尝试下次连接");
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        ((SkuDetailsViewModel) this.activity.getMViewModel()).setBillingReady(billingResult.getResponseCode() == 0);
        // The query is sent whatever the setup result, so a failed setup still reaches
        // querySkuDetailsAsync; only the view model flag records the failure.
        String[] skuIds = new String[1];
        // getConfigData must return a non-null config here, or the next line throws.
        ConfigData configData = this.activity.getConfigData();
        skuIds[0] = configData.getHomeIapPriceId();
        List list = kotlin.collections.CollectionsKt.listOf(skuIds);
        SplashSkuDetailsActivity splashSkuDetailsActivity = this.activity;
        if (list.size() == 0) {
            return;
        }
        LogHelper.log(list);
        // 查询首页订阅商品详情
        ArrayList skuList = new ArrayList<>(list);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setType("subs");
        params.setSkusList(skuList);
        splashSkuDetailsActivity.getBillingClient().querySkuDetailsAsync(params.build(), new SplashBillingResponseListener(splashSkuDetailsActivity));
    }
}

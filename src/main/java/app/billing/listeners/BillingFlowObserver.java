package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.CreateAppOrderData;
import cn.mitera.qnscanner.ui.activity.pay.SplashSkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.SkuDetails;

import e.e.a.a.g_2;

import java.util.List;

public final class BillingFlowObserver implements Observer {
    public final SkuDetailsViewModel viewModel;
    public final SplashSkuDetailsActivity activity;

    public BillingFlowObserver(SkuDetailsViewModel skuDetailsViewModel, SplashSkuDetailsActivity splashSkuDetailsActivity) {
        this.viewModel = skuDetailsViewModel;
        this.activity = splashSkuDetailsActivity;
    }

    @Override
    public final void onChanged(Object createAppOrderData) {
        SkuDetailsViewModel viewModel = this.viewModel;
        SplashSkuDetailsActivity activity = this.activity;
        CreateAppOrderData order = (CreateAppOrderData) createAppOrderData;
        List<SkuDetails> skuDetailsList = viewModel.skuDetailsList;
        if (skuDetailsList != null) {
            SkuDetails details = skuDetailsList.get(0);
            String orderNo = order.getOrderNo();
            g_2.a newBuilder = new g_2.a();
            newBuilder.b(details);
            newBuilder.a = orderNo;
            g_2 build = newBuilder.a();


            com.blankj.utilcode.util.LogUtils.d("launchBillingFlow: responseCode = " + activity.getBillingClient().c(activity, build).a);
        }
    }
}

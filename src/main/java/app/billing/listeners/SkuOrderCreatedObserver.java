package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.CreateAppOrderData;
import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.SkuDetails;

import e.e.a.a.g_2;

import app.lib.log.util.LogHelper;

import java.util.List;

public final class SkuOrderCreatedObserver implements Observer {
    public final SkuDetailsViewModel viewModel;
    public final SkuDetailsActivity activity;

    public SkuOrderCreatedObserver(SkuDetailsViewModel skuDetailsViewModel, SkuDetailsActivity skuDetailsActivity) {
        this.viewModel = skuDetailsViewModel;
        this.activity = skuDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SkuDetailsActivity activity = this.activity;
        CreateAppOrderData data = (CreateAppOrderData) obj;
        List<SkuDetails> skuDetailsList = viewModel.skuDetailsList;
        if (skuDetailsList != null) {
            SkuDetails details = ((SkuDetailsViewModel) activity.getMViewModel()).selectedSkuDetails();
            String orderNo = data.getOrderNo();
            // Build the flow params with the order number attached, then launch the purchase
            g_2.a builder = new g_2.a();
            builder.b(details);
            builder.a = orderNo;
            g_2 params = builder.a();
            LogHelper.log("launchBillingFlow: responseCode = " + activity.getBillingClient().c(activity, params).a);
        }
    }
}

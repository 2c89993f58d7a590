/*
 * Starts the Google Play purchase once a new app order arrives. When the order comes in, onChanged
 * reads the product list held by the view model. It builds billing flow parameters that pair the
 * first product with the order number, then launches the flow through the activity's billing
 * client and logs the response code. Nothing happens while the product list is still null.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.CreateAppOrderData;
import cn.mitera.qnscanner.ui.activity.pay.SplashSkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingFlowParams;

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
            // Only the first product is ever bought, whatever else the list holds.
            SkuDetails details = skuDetailsList.get(0);
            String orderNo = order.getOrderNo();
            BillingFlowParams.Builder newBuilder = BillingFlowParams.newBuilder();
            newBuilder.setSkuDetails(details);
            newBuilder.setObfuscatedAccountId(orderNo);
            BillingFlowParams build = newBuilder.build();


            com.blankj.utilcode.util.LogUtils.d("launchBillingFlow: responseCode = " + activity.getBillingClient().launchBillingFlow(activity, build).getResponseCode());
        }
    }
}

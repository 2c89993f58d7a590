/*
 * Starts the Google Play purchase once the server has created an order. It takes the SKU the user
 * selected, tags the billing flow with the new order number, launches the flow on the activity's
 * billing client and logs the launch response code. Nothing happens until SKU details are in the
 * view model.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.CreateAppOrderData;
import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingFlowParams;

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
            // The list check above uses the viewModel field, while the selected SKU comes from the
            // activity's view model.
            SkuDetails details = ((SkuDetailsViewModel) activity.getMViewModel()).selectedSkuDetails();
            String orderNo = data.getOrderNo();
            // Build the flow params with the order number attached, then launch the purchase
            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
            builder.setSkuDetails(details);
            builder.setObfuscatedAccountId(orderNo);
            BillingFlowParams params = builder.build();
            LogHelper.log("launchBillingFlow: responseCode = " + activity.getBillingClient().launchBillingFlow(activity, params).getResponseCode());
        }
    }
}

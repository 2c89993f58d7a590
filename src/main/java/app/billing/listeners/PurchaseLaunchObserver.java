/*
 * Starts the purchase on the sale page once a new app order arrives, by handing the selected
 * product and the order number to the activity's billing helper. The view model's product list
 * only acts as a gate: while it is null, an arriving order starts nothing.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.CreateAppOrderData;
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class PurchaseLaunchObserver implements Observer {
    public final SkuDetailsViewModel viewModel;
    public final SkuSaleDetailsActivity activity;

    public PurchaseLaunchObserver(SkuDetailsViewModel skuDetailsViewModel, SkuSaleDetailsActivity skuSaleDetailsActivity) {
        this.viewModel = skuDetailsViewModel;
        this.activity = skuSaleDetailsActivity;
    }

    @Override
    public final void onChanged(Object createAppOrderData) {
        SkuDetailsViewModel viewModel = this.viewModel;
        SkuSaleDetailsActivity activity = this.activity;
        CreateAppOrderData order = (CreateAppOrderData) createAppOrderData;
        List<SkuDetails> skuDetailsList = viewModel.skuDetailsList;
        // Only the null check guards this path; the product itself comes from selectedSkuDetails,
        // not from this list.
        if (skuDetailsList != null) {
            // The product of the chosen plan (the page selects its first), found by product id.
            activity.getBillingClientHelper().launchBillingFlow(viewModel.selectedSkuDetails(), order.getOrderNo());
        }
    }
}

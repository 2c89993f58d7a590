/*
 * Reacts to a newly created app order on the second sale page by starting the store purchase flow
 * for the view model's selected product, with the order number passed along. Nothing happens until
 * the view model holds a store product list, so an order created before the details query returns
 * starts no purchase.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.CreateAppOrderData;
import cn.mitera.qnscanner.ui.activity.pay.SkuSale2DetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * 开始计费
 */
public final class SkuOrderCreatedObserver2 implements Observer {
    public final SkuDetailsViewModel viewModel;
    public final SkuSale2DetailsActivity activity;

    public SkuOrderCreatedObserver2(SkuDetailsViewModel skuDetailsViewModel, SkuSale2DetailsActivity skuSale2DetailsActivity) {
        this.viewModel = skuDetailsViewModel;
        this.activity = skuSale2DetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SkuDetailsViewModel skuDetailsViewModel = this.viewModel;
        SkuSale2DetailsActivity skuSale2DetailsActivity = this.activity;
        // The cast holds only if this observer is attached to LiveData carrying
        // CreateAppOrderData.
        CreateAppOrderData createAppOrderData = (CreateAppOrderData) obj;
        List<SkuDetails> list = skuDetailsViewModel.skuDetailsList;
        if (list != null) {
            // The product of the chosen plan (the page selects its first), found by product id.
            skuSale2DetailsActivity.getBillingClientHelper().launchBillingFlow(skuDetailsViewModel.selectedSkuDetails(), createAppOrderData.getOrderNo());
        }
    }
}

/*
 * When the watched flag turns true, gathers the product ids of all price items in the view model's
 * store price data. It queries the billing client directly for their subscription details, and
 * SkuDetailsResponseHandler receives the answer to update the details page's prices. A false flag
 * or no ids sends nothing.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.PayPrice;
import cn.mitera.qnscanner.data.response.StorePriceData;
import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.android.billingclient.api.SkuDetailsParams;

import app.lib.log.util.LogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态为真时查询各价格对应的订阅商品详情
 */
public final class SkuSubsLoadObserver implements Observer {
    public final SkuDetailsViewModel viewModel;
    public final SkuDetailsActivity activity;

    public SkuSubsLoadObserver(SkuDetailsViewModel skuDetailsViewModel, SkuDetailsActivity skuDetailsActivity) {
        this.viewModel = skuDetailsViewModel;
        this.activity = skuDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SkuDetailsViewModel skuDetailsViewModel = this.viewModel;
        SkuDetailsActivity skuDetailsActivity = this.activity;
        // A null value would throw on unboxing below rather than being skipped.
        Boolean bool = (Boolean) obj;
        if (bool) {
            ArrayList arrayList = new ArrayList();
            StorePriceData value = skuDetailsViewModel.storePriceLiveData.getValue();
            if (value != null) {
                List<PayPrice> payPrices = value.getPayPrices();
                if (payPrices != null) {
                    for (PayPrice payPrice : payPrices) {
                        arrayList.add(payPrice.getIapProductId());
                    }
                }
            }
            if (arrayList.size() != 0) {
                LogHelper.log(arrayList);
                // A separate copy of the id list is handed to the params builder.
                ArrayList skuList = new ArrayList(arrayList);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                // The query asks only for subscription products, so the response holds details for
                // subscription ids alone.
                String skuType = "subs";
                params.setType(skuType);
                params.setSkusList(skuList);
                // A new handler per query carries the activity it writes prices into and
                // refreshes.
                skuDetailsActivity.getBillingClient().querySkuDetailsAsync(params.build(), new SkuDetailsResponseHandler(skuDetailsActivity));
            }
        }
    }
}

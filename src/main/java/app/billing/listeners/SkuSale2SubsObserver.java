/*
 * When the watched flag turns true, collects the product id of every price item in the view
 * model's store price data. It then asks the second sale page's billing helper to query details
 * for those products. A false flag, missing price data or an empty price list sends no query.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.PayPrice;
import cn.mitera.qnscanner.data.response.StorePriceData;
import cn.mitera.qnscanner.ui.activity.pay.SkuSale2DetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态为真时查询各价格对应的订阅商品详情
 */
public final class SkuSale2SubsObserver implements Observer {
    public final SkuDetailsViewModel viewModel;
    public final SkuSale2DetailsActivity activity;

    public SkuSale2SubsObserver(SkuDetailsViewModel skuDetailsViewModel, SkuSale2DetailsActivity skuSale2DetailsActivity) {
        this.viewModel = skuDetailsViewModel;
        this.activity = skuSale2DetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SkuDetailsViewModel skuDetailsViewModel = this.viewModel;
        SkuSale2DetailsActivity skuSale2DetailsActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // Unboxing means a null value posted to this observer throws rather than counting as
        // false.
        if (bool) {
            ArrayList<String> arrayList = new ArrayList<>();
            StorePriceData value = skuDetailsViewModel.storePriceLiveData.getValue();
            if (value != null) {
                List<PayPrice> payPrices = value.getPayPrices();
                if (payPrices != null) {
                    for (PayPrice payPrice : payPrices) {
                        // Ids are added as they are, so duplicate or null ids reach the query
                        // unchanged.
                        arrayList.add(payPrice.getIapProductId());
                    }
                }
            }
            // The size check keeps the helper from being called with no ids, for example when the
            // price list is null.
            if (arrayList.size() != 0) {
                skuSale2DetailsActivity.getBillingClientHelper().querySkuDetails(arrayList);
            }
        }
    }
}

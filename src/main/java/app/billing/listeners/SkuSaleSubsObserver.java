/*
 * When the watched flag turns true, gathers the product id of each price item in the view model's
 * store price data. It hands them to the first sale page's billing helper to query product
 * details. A false flag, no price data or no price items means no query is sent.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.PayPrice;
import cn.mitera.qnscanner.data.response.StorePriceData;
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态为真时查询各价格对应的订阅商品详情
 */
public final class SkuSaleSubsObserver implements Observer {
    public final SkuDetailsViewModel viewModel;
    public final SkuSaleDetailsActivity activity;

    public SkuSaleSubsObserver(SkuDetailsViewModel skuDetailsViewModel, SkuSaleDetailsActivity skuSaleDetailsActivity) {
        this.viewModel = skuDetailsViewModel;
        this.activity = skuSaleDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SkuDetailsViewModel skuDetailsViewModel = this.viewModel;
        SkuSaleDetailsActivity skuSaleDetailsActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // A null Boolean throws on unboxing here instead of being treated as false.
        if (bool) {
            ArrayList<String> arrayList = new ArrayList<>();
            StorePriceData value = skuDetailsViewModel.storePriceLiveData.getValue();
            if (value != null) {
                List<PayPrice> payPrices = value.getPayPrices();
                if (payPrices != null) {
                    for (PayPrice payPrice : payPrices) {
                        // Each id is added unchanged, so null or repeated ids are passed to the
                        // query as they are.
                        arrayList.add(payPrice.getIapProductId());
                    }
                }
            }
            // The size check avoids calling the helper with an empty id list.
            if (arrayList.size() != 0) {
                skuSaleDetailsActivity.getBillingClientHelper().querySkuDetails(arrayList);
            }
        }
    }
}

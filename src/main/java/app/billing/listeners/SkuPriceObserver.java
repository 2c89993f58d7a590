/*
 * Fills the SKU screen when store prices arrive. The first price is marked selected, and its
 * remark, intro and name fill the page text, the hint and the submit button. The button is made
 * visible, the adapter receives the full list and the submit button's enabled state is recomputed.
 */
package app.billing.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.PayPrice;
import cn.mitera.qnscanner.data.response.StorePriceData;
import cn.mitera.qnscanner.databinding.ActivitySkuDetailsBinding;
import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class SkuPriceObserver implements Observer {
    public final SkuDetailsActivity activity;

    public SkuPriceObserver(SkuDetailsActivity skuDetailsActivity) {
        this.activity = skuDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SkuDetailsActivity activity = this.activity;
        StorePriceData data = (StorePriceData) obj;
        BaseQuickAdapter adapter = activity.getAdapter();
        List<PayPrice> payPrices = data.getPayPrices();
        // Preselect the first price and show its texts
        PayPrice price = (PayPrice) data.getPayPrices().get(0);
        price.setSelect(true);
        ((ActivitySkuDetailsBinding) activity.getBinding()).tvSkuPageText.setText(price.getRemark());
        ((ActivitySkuDetailsBinding) activity.getBinding()).tvSkuPageHint.setText(price.getIntro());
        ((ActivitySkuDetailsBinding) activity.getBinding()).btnSubmit.setText(price.getName());
        ((ActivitySkuDetailsBinding) activity.getBinding()).btnSubmit.setVisibility(0);
        adapter.setList(payPrices);
        activity.getMViewModel().updateButtonEnabled();
    }
}

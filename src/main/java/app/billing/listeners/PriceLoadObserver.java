/*
 * When store prices load, marks the first price option as selected and shows its intro text as the
 * page hint. It then shakes the arrow button through the view model and refreshes whether the buy
 * button is enabled.
 */
package app.billing.listeners;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.PayPrice;
import cn.mitera.qnscanner.data.response.StorePriceData;
import cn.mitera.qnscanner.databinding.ActivitySkuSaleDetailsBinding;
import cn.mitera.qnscanner.ui.activity.pay.SkuSaleDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

public final class PriceLoadObserver implements Observer<StorePriceData> {
    public final SkuSaleDetailsActivity activity;

    public PriceLoadObserver(SkuSaleDetailsActivity skuSaleDetailsActivity) {
        this.activity = skuSaleDetailsActivity;
    }

    @Override
    public final void onChanged(StorePriceData priceData) {
        SkuSaleDetailsActivity activity = this.activity;
        // The first price becomes the default choice; the selection flags of the other entries are
        // left as they arrived.
        PayPrice payPrice = (PayPrice) priceData.getPayPrices().get(0);
        payPrice.setSelect(true);
        ((ActivitySkuSaleDetailsBinding) activity.getBinding())
                .tvSkuPageHint
                .setText(payPrice.getIntro());
        SkuDetailsViewModel model = activity.getMViewModel();
        ImageView imageView = ((ActivitySkuSaleDetailsBinding) activity.getBinding()).ivBtnArrow;
        // The shake and the enable check both run through the activity's view model, after the
        // hint text is set.
        model.buttonShake(imageView);
        activity.getMViewModel().updateButtonEnabled();
    }
}

/*
 * Builds the second sale page's price display when store price data arrives. It takes the first
 * price item, marks it selected, stores its intro as the view model's priceFormat and renders the
 * hint through setPriceText. It then writes currency plus remark into the price view, starts the
 * arrow animation on the button and updates the button's enabled state.
 */
package app.billing.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.data.response.PayPrice;
import cn.mitera.qnscanner.data.response.StorePriceData;
import cn.mitera.qnscanner.databinding.ActivitySkuSale2DetailsBinding;
import cn.mitera.qnscanner.ui.activity.pay.SkuSale2DetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.blankj.utilcode.util.SpanUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 构建售卖结算价格
 */
public final class SkuSale2PriceObserver implements Observer {
    public final SkuSale2DetailsActivity activity;
    public final SkuDetailsViewModel viewModel;

    public SkuSale2PriceObserver(SkuSale2DetailsActivity skuSale2DetailsActivity, SkuDetailsViewModel skuDetailsViewModel) {
        this.activity = skuSale2DetailsActivity;
        this.viewModel = skuDetailsViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        SkuSale2DetailsActivity skuSale2DetailsActivity = this.activity;
        SkuDetailsViewModel skuDetailsViewModel = this.viewModel;
        StorePriceData storePriceData = (StorePriceData) obj;
        // Only index 0 is used, so the data must hold at least one price; an empty list throws
        // here.
        PayPrice payPrice = (PayPrice) storePriceData.getPayPrices().get(0);
        payPrice.setSelect(true);
        TextView textView = ((ActivitySkuSale2DetailsBinding) skuSale2DetailsActivity.getBinding()).tvSkuPageHint;
        String intro = payPrice.getIntro();
        skuDetailsViewModel.priceFormat = intro;
        skuDetailsViewModel.setPriceText(textView);
        ActivitySkuSale2DetailsBinding binding = skuSale2DetailsActivity.getBinding();
        SpanUtils spanUtils = SpanUtils.with(binding.tvSkuPrice);
        // Example: currency "USD" and remark "9.99" give "USD 9.99". The next line sets only the
        // "USD " span to 27sp, because SpanUtils applies setters to the span appended last.
        spanUtils.append(Intrinsics.stringPlus(payPrice.getCurrency(), " "));
        spanUtils.setFontSize(27, true);
        spanUtils.append(payPrice.getRemark());
        // create() builds the spans and sets the result on the text view passed to with().
        spanUtils.create();
        SkuDetailsViewModel model = skuSale2DetailsActivity.getMViewModel();
        ImageView imageView = ((ActivitySkuSale2DetailsBinding) skuSale2DetailsActivity.getBinding()).ivBtnArrow;
        model.buttonShake(imageView);
        skuSale2DetailsActivity.getMViewModel().updateButtonEnabled();
    }
}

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
        int zerovalue = SkuSale2DetailsActivity.zeroValue;
        // Assumes the price list is non-null and has at least one entry, or get(0) throws.
        PayPrice payPrice = (PayPrice) storePriceData.getPayPrices().get(0);
        payPrice.setSelect(true);
        TextView textView = ((ActivitySkuSale2DetailsBinding) skuSale2DetailsActivity.getMDataBind()).tvSkuPageHint;
        String intro = payPrice.getIntro();
        // The intro is stored as priceFormat before the hint is shown.
        skuDetailsViewModel.priceFormat = intro;
        skuDetailsViewModel.showPrices(textView);
        ActivitySkuSale2DetailsBinding binding = skuSale2DetailsActivity.getMDataBind();
        SpanUtils spanUtils = new SpanUtils(binding.tvSkuPrice);
        // The currency is followed by a space and then the remark, so "$" and "4.99" show as "$
        // 4.99".
        spanUtils.a(Intrinsics.stringPlus(payPrice.getCurrency(), " "));
        spanUtils.j = 27;
        spanUtils.k = true;
        spanUtils.a(payPrice.getRemark());
        spanUtils.g();
        SkuDetailsViewModel model = skuSale2DetailsActivity.getViewModel();
        ImageView imageView = ((ActivitySkuSale2DetailsBinding) skuSale2DetailsActivity.getMDataBind()).ivBtnArrow;
        model.startShakeAnimation(imageView);
        // Purchase availability is updated last, after the selection is set.
        skuSale2DetailsActivity.getViewModel().updatePurchaseEnabled();
    }
}

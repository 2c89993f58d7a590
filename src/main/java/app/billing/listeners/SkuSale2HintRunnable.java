/*
 * Re-renders the second sale page's price hint by handing its hint text view to the view model's
 * setPriceText. It holds no state beyond the activity reference and reads the binding and view
 * model fresh on each run.
 */
package app.billing.listeners;

import android.widget.TextView;

import cn.mitera.qnscanner.databinding.ActivitySkuSale2DetailsBinding;
import cn.mitera.qnscanner.ui.activity.pay.SkuSale2DetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

/**
 * 刷新价格提示文字
 */
public final class SkuSale2HintRunnable implements Runnable {
    public final SkuSale2DetailsActivity activity;

    public SkuSale2HintRunnable(SkuSale2DetailsActivity skuSale2DetailsActivity) {
        this.activity = skuSale2DetailsActivity;
    }

    @Override
    public final void run() {
        SkuSale2DetailsActivity skuSale2DetailsActivity = this.activity;
        SkuDetailsViewModel model = skuSale2DetailsActivity.getMViewModel();
        TextView textView = ((ActivitySkuSale2DetailsBinding) skuSale2DetailsActivity.getBinding()).tvSkuPageHint;
        model.setPriceText(textView);
    }
}

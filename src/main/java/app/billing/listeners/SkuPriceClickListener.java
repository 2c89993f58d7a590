/*
 * Handles a tap on a price item of the details page. It marks only the tapped item selected, shows
 * that item's remark, intro and name in the page's two text views and submit button, and stores
 * the position in the view model's selectedPosition.
 */
package app.billing.listeners;

import android.view.View;

import cn.mitera.qnscanner.data.response.PayPrice;
import cn.mitera.qnscanner.databinding.ActivitySkuDetailsBinding;
import cn.mitera.qnscanner.ui.activity.pay.SkuDetailsActivity;
import cn.mitera.qnscanner.ui.viewmodel.SkuDetailsViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 选中点击的价格并更新页面文字
 */
public final class SkuPriceClickListener implements OnItemClickListener {
    public final SkuDetailsActivity activity;

    public SkuPriceClickListener(SkuDetailsActivity skuDetailsActivity) {
        this.activity = skuDetailsActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SkuDetailsActivity skuDetailsActivity = this.activity;
        List list = baseQuickAdapter.getData();
        int index = 0;
        // Walks every item so that only position i ends up selected. An i outside the list leaves
        // none selected, and the list.get(i) calls below then throw.
        for (Object obj : list) {
            int next = index + 1;
            ((PayPrice) obj).setSelect(index == i);
            index = next;
        }
        ActivitySkuDetailsBinding binding = skuDetailsActivity.getBinding();
        binding.tvSkuPageText.setText(((PayPrice) list.get(i)).getRemark());
        binding.tvSkuPageHint.setText(((PayPrice) list.get(i)).getIntro());
        binding.btnSubmit.setText(((PayPrice) list.get(i)).getName());
        ((SkuDetailsViewModel) skuDetailsActivity.getMViewModel()).selectedPosition = i;
        // A full refresh is used because the selected flag of every item may have changed, not
        // just the tapped one.
        baseQuickAdapter.notifyDataSetChanged();
    }
}

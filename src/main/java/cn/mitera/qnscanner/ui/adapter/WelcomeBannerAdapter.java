/*
 * Fills the welcome banner with drawable resource ids. d returns item_fragment_welcome as the page
 * layout, and bindData puts each page's Integer into the view found by a fixed id when that view
 * is an ImageView.
 */
package cn.mitera.qnscanner.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.mitera.qnscanner.R;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class WelcomeBannerAdapter extends BaseBannerAdapter<Integer> {

    @Override
    public void bindData(BaseViewHolder holder, Integer data, int position, int size) {

        // There is no null check here, so data must be non-null or unboxing throws
        // NullPointerException.
        int imageRes = data.intValue();
        View view = holder.a(2131230822);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(imageRes);
        }
    }

    @Override
    public int d(int viewType) {
        return R.layout.item_fragment_welcome;
    }
}

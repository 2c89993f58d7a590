/*
 * Fills the splash banner with drawable resource ids. d returns the page layout as a constant, and
 * bindData sets each page's Integer as the image of the view looked up by a fixed id.
 */
package cn.mitera.qnscanner.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class SplashBannerAdapter extends BaseBannerAdapter<Integer> {
    @Override
    public int d(int n) {
        return 2131427464;
    }

    @Override
    public void bindData(@Nullable BaseViewHolder holder, @Nullable Integer data, int position, int pageSize) {
        // A null holder or null data skips binding, and the instanceof check skips silently when
        // the found view is not an ImageView.
        if (holder != null && data != null) {
            data.intValue();
            int resId = data;
            View view = holder.a(2131230823);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resId);
            }
        }
    }


}

/*
 * Shows a list of filters. Each row loads the filter's preview image, shows its title, and shows a
 * marker view only for items whose isSelect is true.
 */
package cn.mitera.qnscanner.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.data.response.FilterData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<FilterData, BaseViewHolder> {

    public FilterAdapter(List<FilterData> data) {
        super(R.layout.item_filter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FilterData item) {
        final ImageView ivImage = helper.getView(2131231099);
        // Using the view's current drawable as the placeholder keeps the previous picture visible
        // while Glide loads the new one, so a rebound row does not flash blank.
        final RequestOptions transform = new RequestOptions()
                .placeholder(ivImage.getDrawable());
        Glide.with(getContext())
                .load(item.getFilterPath())
                .apply(transform)
                .into(ivImage);

        // GONE rather than INVISIBLE removes the marker from the layout for unselected items.
        helper.setText(R.id.tvText, item.getTitle())
                .getView(2131231112).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}

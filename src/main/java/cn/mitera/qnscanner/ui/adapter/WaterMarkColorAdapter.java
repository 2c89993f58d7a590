/*
 * Lists watermark color choices as icons. Each row sets its icon from getSrcIcon and shows the
 * view with the fixed id only while getSelect is true.
 */
package cn.mitera.qnscanner.ui.adapter;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.data.response.WaterMarkColorData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class WaterMarkColorAdapter extends BaseQuickAdapter<WaterMarkColorData, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, WaterMarkColorData item) {
        holder.setImageResource(R.id.ivImage, item.getSrcIcon())
                .setVisible(2131231112, item.getSelect());
    }

    public WaterMarkColorAdapter() {
        super(R.layout.item_water_mark_color, null);
    }
}

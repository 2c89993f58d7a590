/*
 * Renders purchase options as images. Each row loads the item's image into one ImageView and gives
 * that view a rounded background whose fill and stroke colors both depend on getSelect.
 */
package cn.mitera.qnscanner.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.data.response.PayPrice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import com.bumptech.glide.Glide;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class SkuDetailsAdapter extends BaseQuickAdapter<PayPrice, BaseViewHolder> {


    @Override
    public void convert(BaseViewHolder holder, PayPrice item) {
        final ImageView ivSkuGoods = holder.getView(2131231115);
        // Glide.with(view) ties the request to the view's lifecycle, so a load is dropped if the
        // view's host goes away.
        Glide.with(ivSkuGoods)
                .load(item.getImage())
                .into(ivSkuGoods);

        // The 10dp radius and 1dp stroke are converted to pixels for the current context. Fill and
        // stroke switch together when the item is selected.
        ivSkuGoods.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(getContext(), 10))
                .setSolidColor(Color.parseColor(item.getSelect() ? "#FFF7E5" : "#F6F6F6"))
                .setStrokeColor(Color.parseColor(item.getSelect() ? "#FCD294" : "#EBEBEB"))
                .setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 1))
                .build());


    }


    public SkuDetailsAdapter() {
        super(R.layout.item_sku_details, null);
    }


}

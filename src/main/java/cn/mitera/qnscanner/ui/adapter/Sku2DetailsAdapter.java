/*
 * Renders purchase option rows through ItemSku2DetailsBinding. onItemViewHolderCreated attaches a
 * binding to each new row view, and convert later fetches it to fill the period label, a two-part
 * price text, the save tag and a rounded card background. Rows whose binding is null or whose
 * getGooglePlayPirce text is empty are left as they are.
 */
package cn.mitera.qnscanner.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.data.response.PayPrice;
import cn.mitera.qnscanner.databinding.ItemSku2DetailsBinding;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class Sku2DetailsAdapter extends BaseQuickAdapter<PayPrice, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, PayPrice item) {
        final ItemSku2DetailsBinding itemSkuBinding = DataBindingUtil.getBinding(holder.itemView);
        if (itemSkuBinding != null && !TextUtils.isEmpty(item.getGooglePlayPirce())) {
            // The quantity picks the label: 30 gives "Month", 365 gives "Year", 180 gives empty
            // text, and any other value gives "Upgrade APP".
            switch (item.getQuantity()) {
                case 30:
                    itemSkuBinding.tvSkuGoods.setText("Month");
                    break;
                case 180:
                    itemSkuBinding.tvSkuGoods.setText("");
                    break;
                case 365:
                    itemSkuBinding.tvSkuGoods.setText("Year");
                    break;
                default:
                    itemSkuBinding.tvSkuGoods.setText("Upgrade APP");
                    break;
            }

            // The span builder writes the result into tvSkuPrice itself
            SpanUtils spanUtils = SpanUtils.with(itemSkuBinding.tvSkuPrice);
            // Each setForegroundColor or setFontSize styles the span appended just before it. The
            // price is colored by selection state, and the suffix gets its own color and
            // setFontSize(13, true). For example, quantity 365 appends "   Free Trial" while
            // quantity 30 appends an empty suffix.
            spanUtils.append(item.getGooglePlayPirce());
            spanUtils.setForegroundColor(Color.parseColor(item.getSelect() ? "#FF4A26" : "#6d4b1a"));
            spanUtils.append(item.getQuantity() > 30 ? "   Free Trial" : "");
            spanUtils.setForegroundColor(Color.parseColor("#666666"));
            spanUtils.setFontSize(13, true);
            spanUtils.create();

            // Only the last row of the data list shows the save tag; with three options that is
            // position 2.
            itemSkuBinding.ivSaveTag.setVisibility(holder.getLayoutPosition() == getData().size() - 1 ? View.VISIBLE : View.GONE);

            // The card has a 24dp corner radius, a solid fill and a 1dp stroke whose color
            // switches with getSelect, so the selected option is outlined differently. Both sizes
            // are converted to pixels by AutoSizeUtils.
            itemSkuBinding.rlRoot.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(AutoSizeUtils.dp2px(getContext(), 24))
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .setStrokeColor(Color.parseColor(item.getSelect() ? "#FFD4CB" : "#EBEBEB"))
                    .setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 1))
                    .build());



        }
    }

    public Sku2DetailsAdapter() {
        super(R.layout.item_sku2_details, null);
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int position) {
        // Binding each new row here is what lets DataBindingUtil.getBinding in convert find a
        // binding; without it, convert would get null and skip the row.
        DataBindingUtil.bind(viewHolder.itemView);

    }
}

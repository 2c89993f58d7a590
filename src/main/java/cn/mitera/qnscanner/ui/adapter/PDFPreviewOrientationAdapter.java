/*
 * Lists PDF page orientation choices. Each row shows its name and a checkbox set from getSelect.
 * The checkbox only changes when the row is rebound, so selection changes must be followed by a
 * data refresh.
 */
package cn.mitera.qnscanner.ui.adapter;

import android.widget.CheckBox;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.data.response.PDFPreviewOrientationData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class PDFPreviewOrientationAdapter extends BaseQuickAdapter<PDFPreviewOrientationData, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, PDFPreviewOrientationData item) {
        holder.setText(R.id.tvOrientation, item.getNameStr());
        ((CheckBox) holder.getView(R.id.ckSelect))
                .setChecked(item.getSelect());
    }

    public PDFPreviewOrientationAdapter() {
        super(R.layout.item_pdf_preview_orientation, null);
    }
}

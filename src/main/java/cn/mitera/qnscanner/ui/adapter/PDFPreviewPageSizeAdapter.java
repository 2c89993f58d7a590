/*
 * Lists PDF page size choices. Each row shows the size name, its description text, and a checkbox
 * that is checked only for the selected item.
 */
package cn.mitera.qnscanner.ui.adapter;

import android.widget.CheckBox;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.data.response.PDFPreviewPageSizeData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class PDFPreviewPageSizeAdapter extends BaseQuickAdapter<PDFPreviewPageSizeData, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, PDFPreviewPageSizeData item) {
        // setText returns the holder, so both texts are set on the same row in one chain.
        holder.setText(R.id.tvPageSize, item.getSizeName())
                .setText(R.id.tvPageSizeDesc, item.getSizeStr());
        ((CheckBox) holder.getView(R.id.ckSelect))
                .setChecked(item.getSelect());
    }

    public PDFPreviewPageSizeAdapter() {
        super(R.layout.item_pdf_preview_page_size, null);
    }
}

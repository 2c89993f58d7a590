/*
 * Shows the pages of a document. Each FileBean row has its file loaded by Glide into ivImagePre
 * and is labelled with its 1-based position.
 */
package cn.mitera.qnscanner.ui.adapter;

import android.widget.ImageView;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.data.response.FileBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;

public final class DocsDetailsAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, FileBean item) {
        Glide.with(getContext())
                .load(item.getFilePath())
                .into((ImageView) holder.getView(R.id.ivImagePre));
        // getLayoutPosition is 0-based, so the first row shows "1", the second "2", and so on.
        holder.setText(2131231508, String.valueOf(holder.getLayoutPosition() + 1));
    }

    public DocsDetailsAdapter() {
        // Passing null data starts the adapter empty; rows are supplied later through
        // BaseQuickAdapter's data methods.
        super(R.layout.item_docs_details, null);
    }
}

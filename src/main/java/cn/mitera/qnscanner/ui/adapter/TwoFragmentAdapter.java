package cn.mitera.qnscanner.ui.adapter;

import android.widget.ImageView;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.util.text.FileTypeUtils;
import app.core.FileManager;

import e.f.a.b.p;
import e.g.a.b;

import java.util.Date;

public final class TwoFragmentAdapter extends BaseQuickAdapter<FileCacheV2Data, BaseViewHolder> {


    public TwoFragmentAdapter() {
        super(2131427458, null, 2);
    }

    @Override
    public void c(BaseViewHolder holder, FileCacheV2Data item) {
        final ImageView ivImagePre = holder.getView(R.id.ivImagePre);
        // Each item needs at least one file, because the first file is the thumbnail.
        b.f(ivImagePre).m(((FileBean) item.getFiles().get(0)).getFilePath()).x(ivImagePre);
        holder.setText(R.id.tvFileName, item.getFileName())
                .setText(R.id.tvFileType, FileTypeUtils.getTypeName(item.getFileType()));

        // createDate must be epoch milliseconds as a decimal string. Any other text throws
        // NumberFormatException.
        holder.setText(R.id.tvDate, p.a().format(new Date(Long.parseLong(item.getCreateDate()))));


        FileManager fileManager = FileManager.INSTANCE;
    }
}

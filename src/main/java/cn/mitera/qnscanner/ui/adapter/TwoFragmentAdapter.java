/*
 * Lists saved documents. Each row previews the image of the first file, shows the file name and a
 * type name from FileTypeUtils, and shows the creation time formatted as yyyy-MM-dd HH:mm:ss.
 */
package cn.mitera.qnscanner.ui.adapter;

import android.widget.ImageView;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.data.response.FileBean;
import cn.mitera.qnscanner.data.response.FileCacheV2Data;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.util.text.FileTypeUtils;
import app.core.FileManager;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;

import java.util.Date;

public final class TwoFragmentAdapter extends BaseQuickAdapter<FileCacheV2Data, BaseViewHolder> {


    public TwoFragmentAdapter() {
        super(2131427458, null);
    }

    @Override
    public void convert(BaseViewHolder holder, FileCacheV2Data item) {
        final ImageView ivImagePre = holder.getView(R.id.ivImagePre);
        // getFiles() must hold at least one FileBean; an empty list makes get(0) throw.
        Glide.with(ivImagePre).load(((FileBean) item.getFiles().get(0)).getFilePath()).into(ivImagePre);
        holder.setText(R.id.tvFileName, item.getFileName())
                .setText(R.id.tvFileType, FileTypeUtils.getTypeName(item.getFileType()));

        // getCreateDate is parsed as epoch milliseconds, so it must be a numeric string; any other
        // text throws NumberFormatException from Long.parseLong.
        holder.setText(R.id.tvDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(item.getCreateDate()))));


        FileManager fileManager = FileManager.INSTANCE;
    }
}

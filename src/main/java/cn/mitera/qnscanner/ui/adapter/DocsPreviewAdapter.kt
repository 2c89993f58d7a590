/*
 * Binds each banner page to a FileBean and loads its filterPath image with Glide. When bean.rotate
 * is nonzero, a RotateTransformation is added for that angle.
 */
package cn.mitera.qnscanner.ui.adapter

import android.widget.ImageView

import cn.qn.helper.base.appContext
import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.app.util.FilterManagerHolder
import cn.mitera.qnscanner.data.response.FileBean

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import com.blankj.utilcode.util.LogUtils
import helper.app.ext.image.RotateTransformation

/**
 * 文件说明: 文 件 预 览
 */
class DocsPreviewAdapter : BaseBannerAdapter<Any>() {

    private val filterManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FilterManagerHolder() }

    /**
     * Returns the same page layout for every view type.
     */
    override fun d(viewType: Int) = R.layout.item_banner_preview

    override fun bindData(holder: BaseViewHolder<Any>, data: Any, position: Int, pageSize: Int) {
        // The adapter is typed Any, but each item must be a FileBean, or this cast throws
        // ClassCastException.
        val bean = data as FileBean
        // The disk cache is off, so each bind decodes filterPath again. The memory cache stays
        // allowed.
        val option = RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)
        val iv = holder.a<ImageView>(R.id.iv_document_preview)
        // Before the first layout pass these sizes can be 0.
        LogUtils.d(iv.width)
        LogUtils.d(iv.height)
        // The application context keeps the loads from being tied to an activity's lifecycle.
        val context = appContext
        // 处理旋转角度
        if (bean.rotate == 0) Glide.with(context).load(bean.filterPath).apply(option).into(holder.a<ImageView>(R.id.iv_document_preview))
        else Glide.with(context).load(bean.filterPath)
            .apply(option).transform(RotateTransformation(bean.rotate))
            .into(holder.a<ImageView>(R.id.iv_document_preview))
    }
}

/*
 * Lays out image items as PDF pages in a list. Each bind sizes the ImageView from showMargin and
 * orientation, then loads the image with Glide. Both settings are first read from PDFConstants
 * when the adapter is built. Changing them affects only rows that are bound again.
 */
package cn.mitera.qnscanner.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.data.annotation.PDFConstants
import cn.mitera.qnscanner.data.response.FileBean

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.ui.observer.ActivityLauncher.getAppContext

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 文件说明: 图片转PDF时的预览
 */
class PDFPreviewAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_pdf_docs) {

    /**
     * A later change needs the rows re-bound before it shows.
     */
    var showMargin = PDFConstants.instance.isMarginEnabled

    /** 获取方向 */
    var orientation = PDFConstants.instance.currentOrientation

    /**
     * These pixel sizes are computed once, when the adapter is created.
     */
    val margin = AutoSizeUtils.dp2px(getAppContext(), 20F)
    val pageWidth = AutoSizeUtils.dp2px(getAppContext(), 355F)

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as FileBean
        val imageView = holder.getView<ImageView>(R.id.iv_pdf_docs)
        val params = imageView.layoutParams as RelativeLayout.LayoutParams
        // The margin is applied to all four sides, or cleared to zero.
        if (showMargin) {
            params.setMargins(margin, margin, margin, margin)
        } else {
            params.setMargins(0, 0, 0, 0)
        }
        // Id 0 keeps the image's own aspect ratio at full width. Id 1 forces a portrait page and
        // any other id forces a landscape page, both at a 1.414 ratio (about √2, as in ISO A
        // paper).
        when (orientation.id) {
            0 -> {
                imageView.adjustViewBounds = true
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            1 -> {
                imageView.adjustViewBounds = false
                // With margins on, a 355dp page minus 2×20dp gives 315dp width, so the height is
                // about 445dp.
                params.width = if (showMargin) pageWidth - margin * 2 else pageWidth
                params.height = (params.width * 1.414).toInt()
            }
            else -> {
                imageView.adjustViewBounds = false
                params.width = if (showMargin) pageWidth - margin * 2 else pageWidth
                // For the same 315dp width, a landscape page is about 222dp high.
                params.height = (params.width / 1.414).toInt()
            }
        }

        imageView.layoutParams = params
        // The image loads at its original size with RGB_565, which uses half the memory per pixel
        // of ARGB_8888. Results are kept in the disk cache.
        Glide.with(context)
            .load(bean.filePath)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(imageView)
    }
}

/*
 * Glide target for the original photo: when it loads, it sets the repair view's height from the
 * bean's stored height/width ratio and passes the drawable to the view's left side.
 */
package cn.mitera.qnscanner.ui.activity.repair

import android.graphics.drawable.Drawable
import cn.mitera.qnscanner.data.response.FileBean
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import me.jessyan.autosize.utils.AutoSizeUtils

class PhotoSizeTarget internal constructor(val bean: FileBean, val activity: RepairPhotoDetailsActivity) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // With either dimension zero the resize is skipped and the view keeps its current height,
        // but the drawable is still set.
        if (bean.originalWidth != 0 && bean.originalHeight != 0) {
            val ratio = (bean.originalHeight.toFloat() / bean.originalWidth)

            val layoutParams = activity.binding.bivRepairPhoto.layoutParams
            // Height is 335dp times height/width, e.g. a 400x200 original gives ratio 0.5 and 167dp.
            layoutParams.height = (AutoSizeUtils.dp2px(activity, 335f) * ratio).toInt()

            activity.binding.bivRepairPhoto.layoutParams = layoutParams
        }

        activity.binding.bivRepairPhoto.setDrawableLeft(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

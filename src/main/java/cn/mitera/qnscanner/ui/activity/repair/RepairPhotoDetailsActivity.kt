/*
 * Shows a photo from the file cache found by the "fileID" extra: the first file's original image
 * goes to the view's left side through PhotoSizeTarget, which also sizes the view, and its
 * processed image goes to the right side. Both the export and the save-to-album button load the
 * processed image as a bitmap into ExportImageTarget, with the pressed view.
 */
package cn.mitera.qnscanner.ui.activity.repair

import android.graphics.drawable.Drawable
import android.os.Bundle
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.data.response.FileCacheV2Data
import cn.mitera.qnscanner.databinding.ActivityRepairPhotoDetailsBinding
import cn.mitera.qnscanner.ui.viewmodel.CommonViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import cn.qn.helper.ext.setOnClickNoRepeat
import app.core.AppFileCache
import app.ui.repair.preview.ExportImageTarget

//图片详情
class RepairPhotoDetailsActivity : BaseActivity<CommonViewModel, ActivityRepairPhotoDetailsBinding>() {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val fileId by lazy { intent.getLongExtra("fileID", -1L) }

    /**
     * A missing id or cache entry calls finish(), which does not stop this block, so it still
     * yields a placeholder with an empty file list; initTitleBar and initData then run without a
     * null check, and initData finds no file at DEFAULT_INDEX and loads nothing.
     */
    private val fileData by lazy {
        if (fileId == -1L) finish()
        val data = AppFileCache.getFileCache(fileId)
        if (data == null) finish()
        data ?: FileCacheV2Data("", "", fileId, 1, ArrayList(), "")
    }

    override fun initTitleBar() {
        super.initTitleBar()

        titleBar.titleView.text = fileData.fileName
    }

    override fun initData() {
        val fileBean = fileData.files.getOrNull(DEFAULT_INDEX)
        fileBean?.let {
            // The two loads run independently, so the left and right sides may be set in either
            // order.
            Glide.with(this@RepairPhotoDetailsActivity).asDrawable().load(it.originalPath).into(PhotoSizeTarget(it, this@RepairPhotoDetailsActivity))

            Glide.with(this@RepairPhotoDetailsActivity).asDrawable().load(it.filePath).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.bivRepairPhoto.setDrawableRight(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        }
    }

    override fun initEvent() {
        binding.apply {
            setOnClickNoRepeat(btnExportImg, btnSaveAlbum) {
                Glide.with(this@RepairPhotoDetailsActivity).asBitmap().load(fileData.files[DEFAULT_INDEX].filePath).into(ExportImageTarget(it, this@apply, this@RepairPhotoDetailsActivity))
            }
        }
    }
}

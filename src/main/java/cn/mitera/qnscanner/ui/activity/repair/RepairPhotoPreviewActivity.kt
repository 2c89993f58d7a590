/*
 * Crop step for photo repair: observers on the shared file cache and on the view model's
 * loadingState and colorResult drive the screen, and the buttons rotate, toggle select-all, or
 * crop and submit. Rotate turns the bitmap 90° and records the turn on the first file. Next, for
 * VIP users only, crops by the view's points, saves the crop to a temp file, points the first
 * file's original at it and passes the bitmap to imageToColor, whose colorResult is observed by
 * DetailsNavigationObserver.
 */
package cn.mitera.qnscanner.ui.activity.repair

import android.os.Bundle
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.databinding.ActivityRepairPhotoPreviewBinding
import cn.mitera.qnscanner.ui.viewmodel.RepairPhotoPreviewViewModel
import cn.mitera.smartcropperlib.SmartCropper
import app.ui.observer.ActivityLauncher.openVipPage
import app.ui.observer.ActivityLauncher.logEvent as reportEvent
import com.blankj.utilcode.util.ImageUtils.rotate as rotateBitmap
import cn.qn.helper.ext.setOnClickNoRepeat
import app.core.FileManager
import app.ui.repair.preview.AutoCropObserver
import app.ui.repair.preview.DetailsNavigationObserver
import app.ui.repair.preview.SelectAllObserver

//传统照片修复 裁剪页面
class RepairPhotoPreviewActivity : BaseActivity<RepairPhotoPreviewViewModel, ActivityRepairPhotoPreviewBinding>() {

    override fun initTitleBar() {
        super.initTitleBar()

        titleBar.titleView.text = "Crop"
    }

    override fun initData() {
    }

    override fun observeViewModel() {
        appViewModel.fileCache.observe(this, AutoCropObserver(this))

        mViewModel.apply {
            loadingState.observe(this@RepairPhotoPreviewActivity, SelectAllObserver(this@RepairPhotoPreviewActivity))

            colorResult.observe(this@RepairPhotoPreviewActivity, DetailsNavigationObserver(this@RepairPhotoPreviewActivity))
        }
    }

    override fun initEvent() {
        binding.let {
            setOnClickNoRepeat(it.btnRotate, it.btnSelectAll, it.btnNext) { view ->
                when (view) {
                    it.btnRotate -> {
                        // Rotation needs a loaded bitmap; with none the tap does nothing.
                        if (it.ivAutoCrop.bitmap != null) {
                            val bean = mViewModel.getFirstFile()

                            // rotate cycles 0, 90, 180, 270 and back to 0, so 270 becomes 0 rather
                            // than 360; the bitmap is turned 90° around its centre, and with no
                            // first file it is not turned at all.
                            bean?.let { file ->
                                file.rotate = if (file.rotate >= 270) 0 else file.rotate + 90

                                it.ivAutoCrop.setImageAndPoint(rotateBitmap(it.ivAutoCrop.bitmap, 90, it.ivAutoCrop.bitmap.width / 2f, it.ivAutoCrop.bitmap.height / 2f, true))
                            }
                        }
                    }

                    // Inverts loadingState, which SelectAllObserver is registered on in
                    // observeViewModel.
                    it.btnSelectAll -> mViewModel.loadingState.apply {
                        value = !value
                    }
                    it.btnNext -> {
                        reportEvent("Oldphoto_repair")
                        // A config that has not loaded yet counts as not VIP, as on the scan details.
                        if (appViewModel.configData.value?.isVipValid != true) {
                            openVipPage(this@RepairPhotoPreviewActivity)
                            return@setOnClickNoRepeat
                        }

                        val point = it.ivAutoCrop.cropPoints
                        val bitmap = SmartCropper.crop(it.ivAutoCrop.bitmap, point)
                        val path = FileManager.saveBitmapToTemp(bitmap)

                        // The file is updated only when the temp save returned a path;
                        // imageToColor still runs with the cropped bitmap either way.
                        if (path != null && mViewModel.getFirstFile() != null) {
                            //裁剪完瘦之后更新原始图片路径
                            mViewModel.getFirstFile()?.apply {
                                originalPath = path
                                originalWidth = bitmap.width
                                originalHeight = bitmap.height
                            }
                        }

                        mViewModel.imageToColor(bitmap)
                    }
                }
            }
        }
    }
}

package cn.mitera.qnscanner.ui.activity.scan

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.getAppViewModel
import cn.mitera.qnscanner.databinding.ActivityCommonCropBinding
import cn.mitera.qnscanner.ui.activity.CameraActivity
import cn.mitera.qnscanner.ui.viewmodel.CommonCropViewModel
import cn.mitera.smartcropperlib.SmartCropper
import com.blankj.utilcode.util.ToastUtils
import lib.common.ext.util.closeActivity
import lib.common.ext.util.decodeBitmap
import lib.common.ext.util.launchActivity
import lib.common.ext.view.dismissLoading
import lib.common.ext.view.setOnClickNoRepeat
import lib.common.ext.view.showLoading
import app.core.FileManager
import app.ui.scan.crop.CommonCropObserver

class CommonCropActivity : BaseActivity<CommonCropViewModel, ActivityCommonCropBinding>() {
    companion object {

        /**
         * Crops the current image, saves it to a temp file and points the current file at it, then
         * moves currentIndex to 1.
         */
        fun saveCrop(activity: CommonCropActivity) {
            showLoading(activity, "Loading..")
            val bitmap = SmartCropper.crop(activity.mDataBind.ivAutoCrop.bitmap, activity.mDataBind.ivAutoCrop.cropPoints)
            if (bitmap == null) {
                ToastUtils.b("image Null")
                return
            }
            val path = FileManager.saveBitmapToTemp(bitmap)
            // isEmpty is true for null too, so path is non-null past this check.
            if (TextUtils.isEmpty(path)) {
                ToastUtils.b("image Null")
                return
            }

            activity.viewModel.getCurrentFile().apply {
                cropPath = path!!
                filePath = path
                // The crop points are kept so reopening this file restores the same selection.
                autoPoints = activity.mDataBind.ivAutoCrop.cropPoints
            }
            activity.viewModel.currentIndex = 1
            dismissLoading(activity)
        }
    }

    override fun initTitle() {
        super.initTitle()

        titleBar.p.text = "Crop"
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.reportCropAction(1)
        loadCropImage()
    }

    override fun observeData() {
        viewModel.loadingState.observe(this, CommonCropObserver(this))
    }

    override fun initEvent() {
        mDataBind.apply {
            setOnClickNoRepeat(btnRetake, btnRotate, btnSelectAll, btnNext) {
                when (it) {
                    btnRetake -> {}
                    btnRotate -> ivAutoCrop.setImageBitmapRotate(90)
                    btnSelectAll -> viewModel.loadingState.apply {
                        value = !value
                    }
                    btnNext -> {
                        viewModel.reportCropAction(2)
                        // For fileType 3 the first Next only saves page 0 and reloads the view,
                        // staying here; after saveCrop sets currentIndex to 1 the next Next falls
                        // through and saves the scan.
                        if (viewModel.getFileData().fileType == 3 && viewModel.currentIndex == 0) {
                            saveCrop(this@CommonCropActivity)
                            loadCropImage()
                            return@setOnClickNoRepeat
                        }

                        saveCrop(this@CommonCropActivity)

                        val fileId = getAppViewModel().saveScanFile()
                        // -1 marks a failed save; the toast shows but navigation still goes ahead.
                        if (fileId == -1L) {
                            ToastUtils.b("Save Fail")
                        }

                        Intent(this@CommonCropActivity, CommonScanDetailsActivity::class.java).apply {
                            putExtra("fileID", fileId)
                            launchActivity(this)
                        }
                        // Closing the camera means Back from the details screen does not return to
                        // capture.
                        closeActivity(CameraActivity::class.java)
                        finish()
                    }
                }
            }


        }
    }

    public fun loadCropImage() {
        // Shows the current file's original image with its stored auto-detected crop points.
        mDataBind.ivAutoCrop.setImageBitmap(decodeBitmap(viewModel.getCurrentFile().originalPath))

        mDataBind.ivAutoCrop.setCropPoints(viewModel.getCurrentFile().autoPoints)
    }
}

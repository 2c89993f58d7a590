/*
 * Crop screen for captured images: loadCropImage shows the view model's current file with its crop
 * points, and Next saves the crop through saveCrop. For fileType 3 the first Next saves side 0,
 * which moves currentIndex to 1, and reloads the screen with the current file; any other Next
 * saves, stores the file cache through appViewModel, opens CommonScanDetailsActivity with the
 * returned id and closes the camera and this screen. Retake trims the cache from the current side
 * onward and leaves.
 */
package cn.mitera.qnscanner.ui.activity.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.databinding.ActivityCommonCropBinding
import cn.mitera.qnscanner.ui.activity.CameraActivity
import cn.mitera.qnscanner.ui.viewmodel.CommonCropViewModel
import cn.mitera.smartcropperlib.SmartCropper
import com.blankj.utilcode.util.ToastUtils
import app.ui.observer.ActivityLauncher.finishActivity as closeActivity
import app.ui.observer.ActivityLauncher.decodeBitmap
import app.ui.observer.ActivityLauncher.launchIntent as launchActivity
import app.ui.helper.StatusBarHelper.hideStatusBar as dismissLoading
import cn.qn.helper.ext.setOnClickNoRepeat
import app.ui.helper.StatusBarHelper.showStatusBar as showLoading
import app.core.FileManager
import app.ui.scan.crop.CommonCropObserver

class CommonCropActivity : BaseActivity<CommonCropViewModel, ActivityCommonCropBinding>() {
    companion object {

        fun start(activity: Activity) {
            launchActivity(Intent(activity, CommonCropActivity::class.java))
        }

        /**
         * Crops the current image, saves it to a temp file and points the current file at it, then
         * moves currentIndex to 1; false, with the error shown, when nothing was saved.
         */
        fun saveCrop(activity: CommonCropActivity): Boolean {
            // Each failure path dismisses the loading shown here before returning false, so
            // callers only need the return value.
            showLoading(activity, "Loading..")
            val bitmap = SmartCropper.crop(activity.binding.ivAutoCrop.bitmap, activity.binding.ivAutoCrop.cropPoints)
            if (bitmap == null) {
                ToastUtils.showShort("image Null")
                dismissLoading(activity)
                return false
            }
            val path = FileManager.saveBitmapToTemp(bitmap)
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showShort("image Null")
                dismissLoading(activity)
                return false
            }

            activity.mViewModel.getCurrentFile().apply {
                // TextUtils.isEmpty returns true for null too, so path is non-null by here;
                // cropPath and filePath both take the crop while originalPath is kept, so a reload
                // shows the uncropped image with these points.
                cropPath = path!!
                filePath = path
                autoPoints = activity.binding.ivAutoCrop.cropPoints
            }
            // Set to 1 whatever the index was, so a save from side 1 leaves it at 1.
            activity.mViewModel.currentIndex = 1
            dismissLoading(activity)
            return true
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()

        titleBar.titleView.text = "Crop"
    }

    override fun initData() {
        // Action 1 is reported when the screen opens; Next reports action 2.
        mViewModel.reportCropAction(1)
        loadCropImage()
    }

    override fun observeViewModel() {
        mViewModel.loadingState.observe(this, CommonCropObserver(this))
    }

    override fun initEvent() {
        binding.apply {
            setOnClickNoRepeat(btnRetake, btnRotate, btnSelectAll, btnNext) {
                when (it) {
                    // Back to the camera without this side; the sides after it go too, so a
                    // retaken front still comes before its back.
                    btnRetake -> {
                        mViewModel.getFileCache().files.apply { subList(mViewModel.currentIndex, size).clear() }
                        finish()
                    }
                    // The view rotates its own bitmap; unlike the repair crop, no rotate value is
                    // written to the file here.
                    btnRotate -> ivAutoCrop.setImageBitmapRotate(90)
                    btnSelectAll -> mViewModel.loadingState.apply {
                        value = !value
                    }
                    btnNext -> {
                        mViewModel.reportCropAction(2)
                        // Returning after the reload keeps the save-and-leave path below for side
                        // 1 or for other file types.
                        if (mViewModel.getFileCache().fileType == 3 && mViewModel.currentIndex == 0) {
                            if (saveCrop(this@CommonCropActivity)) loadCropImage()
                            return@setOnClickNoRepeat
                        }

                        if (!saveCrop(this@CommonCropActivity)) return@setOnClickNoRepeat

                        // This id is what the details screen reads as its "fileID" extra.
                        val fileId = appViewModel.saveFileCache()
                        if (fileId == -1L) {
                            ToastUtils.showShort("Save Fail")
                        }

                        Intent(this@CommonCropActivity, CommonScanDetailsActivity::class.java).apply {
                            putExtra("fileID", fileId)
                            launchActivity(this)
                        }
                        // The camera screen is closed too, so neither capture screen stays beneath
                        // the details.
                        closeActivity(CameraActivity::class.java)
                        finish()
                    }
                }
            }


        }
    }

    public fun loadCropImage() {
        // Decodes originalPath, not the cropped filePath, so coming back to a saved side shows the
        // full image with its saved points.
        binding.ivAutoCrop.setImageBitmap(decodeBitmap(mViewModel.getCurrentFile().originalPath))
        // A side from the camera has none yet: they are detected as on the document crop.
        mViewModel.getCurrentFile().apply { if (autoPoints.isNullOrEmpty()) autoPoints = SmartCropper.scan(binding.ivAutoCrop.bitmap) }

        binding.ivAutoCrop.setCropPoints(mViewModel.getCurrentFile().autoPoints)
    }
}

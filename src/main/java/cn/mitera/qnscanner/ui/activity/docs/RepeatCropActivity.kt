package cn.mitera.qnscanner.ui.activity.docs

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import androidx.lifecycle.rxLifeScope
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.getAppViewModel
import cn.mitera.qnscanner.data.response.FileBean
import cn.mitera.qnscanner.databinding.ActivityRepeatCropBinding
import cn.mitera.qnscanner.ui.viewmodel.RepeatCropViewModel
import cn.mitera.smartcropperlib.SmartCropper
import cn.mitera.smartcropperlib.view.CropImageView
import e.f.a.b.g_2
import app.core.FileManager
import app.docs.listeners.RepeatCropObserver
import app.ui.observer.ActivityLauncher
import helper.core.ext.view.ViewClickUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepeatCropActivity : BaseActivity<RepeatCropViewModel, ActivityRepeatCropBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Reading this the first time also sets fileIndex from the "index" extra, so fileIndex holds
     * INITIAL_INDEX until mData or fileBean is first used.
     */
    private val mData: FileBean by lazy {
        fileIndex = intent.getIntExtra("index", -1)
        if (fileIndex == -1) {
            finish()
        }
        getAppViewModel().fileCache.value!!.files[fileIndex]
    }

    var fileIndex = INITIAL_INDEX

    override fun initView() {
        super.initView()
        titleBar.tv_title.text = "Crop"
    }

    override fun initObserver() {
        viewModel.cropFinished.observe(
            this@RepeatCropActivity,
            RepeatCropObserver(this@RepeatCropActivity)
        )
    }

    override fun initEvent() {
        ViewClickUtils.setOnClick(
            arrayOf(
                binding.btnRotateLeft,
                binding.btnRotateRight,
                binding.btnSwitch,
                binding.btnNext
            )
        ) {
            when (it) {
                binding.btnRotateLeft -> {
                    binding.ivAutoCrop.setImageBitmapRotate(-90)
                    // A rotation changes the whole image, so Next must also save the rotated
                    // bitmap as the new original.
                    viewModel.keepOriginal = true
                }
                binding.btnRotateRight -> {
                    binding.ivAutoCrop.setImageBitmapRotate(90)
                    viewModel.keepOriginal = true
                }
                binding.btnSwitch -> {
                    // Flips the value that RepeatCropObserver watches, and marks the file for
                    // re-cropping on Next.
                    viewModel.cropFinished.value = !viewModel.cropFinished.value!!
                    viewModel.autoCrop = true
                }
                binding.btnNext -> {
                    // With no rotation, crop switch or point drag, nothing needs saving, so the
                    // screen closes without touching the file list.
                    if (viewModel.keepOriginal.not() && viewModel.autoCrop.not()) {
                        g_2.b("无修改")
                        finish()
                        return@setOnClick
                    }
                    rxLifeScope.launch {
                        // Cropping and writing bitmaps to disk happen off the main thread.
                        withContext(Dispatchers.IO) {
                            if (viewModel.autoCrop) {
                                // crop the image along the points currently set on the view
                                val points = binding.ivAutoCrop.G
                                var bitmap: Bitmap? = null
                                if (binding.ivAutoCrop.e(points)) {
                                    var bb: Bitmap? = null
                                    binding.ivAutoCrop.bitmap?.let { sourceBitmap ->
                                        bb = SmartCropper.a(
                                            sourceBitmap,
                                            points
                                        )
                                    }
                                    bitmap = bb
                                }
                                val croppedPath = FileManager.saveBitmapToTemp(bitmap!!)
                                    ?: return@withContext
                                fileBean.cropPath = croppedPath
                                fileBean.autoPoints = binding.ivAutoCrop.cropPoints
                            }
                            // Runs after the crop step, so both temp files come from the same
                            // rotated bitmap.
                            if (viewModel.keepOriginal) {
                                val originalPath =
                                    FileManager.saveBitmapToTemp(binding.ivAutoCrop.bitmap)
                                        ?: return@withContext
                                fileBean.originalPath = originalPath
                            }
                        }
                        // Runs after the IO block even when a save returned early, so the list
                        // entry is always written back and the screen always closes.
                        getAppViewModel().fileCache.value!!.files[fileIndex] = fileBean
                        // toggle the flag so observers reload the file list
                        getAppViewModel().fileChanged.postValue(getAppViewModel().fileChanged.value!!.not())
                        finish()
                    }
                }
            }
        }
        binding.ivAutoCrop.setMoreTouchEvent(object : CropImageView.b {
            override fun a(points: Array<Point>) {
                g_2.b("滑动")
                viewModel.autoCrop = true
            }

            override fun b() {
                // Keeps fileBean.autoPoints in step with the points on the view as they change.
                fileBean.autoPoints = binding.ivAutoCrop.cropPoints
            }

            override fun c() {}
            override fun onDismiss() {}
        })
    }

    override fun initData(bundle: Bundle?) {
        binding.ivAutoCrop.setImageBitmap(
            ActivityLauncher.decodeBitmap(fileBean.originalPath)
        )
        binding.ivAutoCrop.setCropPoints(fileBean.autoPoints)
    }

    val fileBean: FileBean
        get() = mData
}

/*
 * Lets the user re-crop one page of the shared file cache. The page index comes from the launch
 * intent, and the crop view is loaded with that page's original bitmap and saved crop points.
 * Rotating, switching or dragging sets the view model's keepOriginal and autoCrop flags. On Next,
 * those flags decide which bitmaps are written to temp files on the IO dispatcher. The page is
 * then stored back into the cache and a flag LiveData is toggled before the screen closes.
 */
package cn.mitera.qnscanner.ui.activity.docs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import androidx.lifecycle.rxLifeScope
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.data.response.FileBean
import cn.mitera.qnscanner.databinding.ActivityRepeatCropBinding
import cn.mitera.qnscanner.ui.viewmodel.RepeatCropViewModel
import cn.mitera.smartcropperlib.SmartCropper
import cn.mitera.smartcropperlib.view.CropImageView
import com.blankj.utilcode.util.LogUtils
import app.core.FileManager
import app.docs.listeners.RepeatCropObserver
import app.ui.observer.ActivityLauncher
import cn.qn.helper.ext.setOnClickNoRepeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepeatCropActivity : BaseActivity<RepeatCropViewModel, ActivityRepeatCropBinding>() {

    companion object {
        const val INITIAL_INDEX = 0

        /** Re-crops page index of the working record. */
        fun start(activity: Activity, index: Int) {
            ActivityLauncher.launchIntent(Intent(activity, RepeatCropActivity::class.java).putExtra("index", index))
        }
    }

    /**
     * Resolved lazily on first access through fileBean. As a side effect it sets fileIndex from
     * the "index" extra, where -1 means the extra was absent. The Next handler later uses that
     * index to write the page back.
     */
    private val mData: FileBean by lazy {
        fileIndex = intent.getIntExtra("index", -1)
        if (fileIndex == -1) {
            finish()
        }
        appViewModel.fileCache.value!!.files[fileIndex]
    }

    /**
     * Holds INITIAL_INDEX until mData is first read.
     */
    var fileIndex = INITIAL_INDEX

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBar.titleView.text = "Crop"
    }

    override fun observeViewModel() {
        mViewModel.cropFinished.observe(
            this@RepeatCropActivity,
            RepeatCropObserver(this@RepeatCropActivity)
        )
    }

    override fun initEvent() {
        setOnClickNoRepeat(
            *arrayOf(
                binding.btnRotateLeft,
                binding.btnRotateRight,
                binding.btnSwitch,
                binding.btnNext
            )
        ) {
            when (it) {
                binding.btnRotateLeft -> {
                    binding.ivAutoCrop.setImageBitmapRotate(-90)
                    mViewModel.keepOriginal = true
                }
                binding.btnRotateRight -> {
                    binding.ivAutoCrop.setImageBitmapRotate(90)
                    mViewModel.keepOriginal = true
                }
                binding.btnSwitch -> {
                    // Flips the value that RepeatCropObserver watches, so it must already be
                    // non-null. It also marks autoCrop so that Next re-crops.
                    mViewModel.cropFinished.value = !mViewModel.cropFinished.value!!
                    mViewModel.autoCrop = true
                }
                binding.btnNext -> {
                    // With no rotation, switch or drag, nothing is saved and the screen simply
                    // closes.
                    if (mViewModel.keepOriginal.not() && mViewModel.autoCrop.not()) {
                        LogUtils.d("无修改")
                        finish()
                        return@setOnClickNoRepeat
                    }
                    rxLifeScope.launch {
                        withContext(Dispatchers.IO) {
                            if (mViewModel.autoCrop) {
                                // crop the image along the points currently set on the view
                                val points = binding.ivAutoCrop.mCropPoints
                                var bitmap: Bitmap? = null
                                // When checkPoints rejects the points or the view has no bitmap,
                                // bitmap stays null. The return below then leaves the whole IO
                                // block, so the original is not saved either, but the cache
                                // write-back after withContext still runs.
                                if (binding.ivAutoCrop.checkPoints(points)) {
                                    var bb: Bitmap? = null
                                    binding.ivAutoCrop.bitmap?.let { sourceBitmap ->
                                        bb = SmartCropper.crop(
                                            sourceBitmap,
                                            points
                                        )
                                    }
                                    bitmap = bb
                                }
                                val croppedPath = FileManager.saveBitmapToTemp(bitmap ?: return@withContext)
                                    ?: return@withContext
                                fileBean.cropPath = croppedPath
                                // Keeps the view's current points so the next re-crop of this page
                                // starts from them.
                                fileBean.autoPoints = binding.ivAutoCrop.cropPoints
                            }
                            // After a rotation, the view's bitmap no longer matches the stored
                            // original, so it is saved as the new original.
                            if (mViewModel.keepOriginal) {
                                val originalPath =
                                    FileManager.saveBitmapToTemp(binding.ivAutoCrop.bitmap)
                                        ?: return@withContext
                                fileBean.originalPath = originalPath
                            }
                        }
                        // Runs after the IO block completes and puts fileBean back at the index
                        // read from the intent.
                        appViewModel.fileCache.value!!.files[fileIndex] = fileBean
                        // toggle the flag so observers reload the file list
                        appViewModel.logoutFlag.postValue(appViewModel.logoutFlag.value!!.not())
                        finish()
                    }
                }
            }
        }
        binding.ivAutoCrop.setMoreTouchEvent(object : CropImageView.OnMoreTouchListener {
            override fun onMove(points: Array<Point>) {
                LogUtils.d("滑动")
                // Any drag counts as a change, so Next will crop again.
                mViewModel.autoCrop = true
            }

            override fun onMoveEnd() {
                // Saves the points when a drag ends, even if the user later leaves without
                // pressing Next.
                fileBean.autoPoints = binding.ivAutoCrop.cropPoints
            }

            override fun c() {}
            override fun onDismiss() {}
        })
    }

    override fun initData() {
        // Shows the original image rather than the cropped one and restores the saved points, so
        // the quad starts where the last crop left it.
        binding.ivAutoCrop.setImageBitmap(
            ActivityLauncher.decodeBitmap(fileBean.originalPath)
        )
        binding.ivAutoCrop.setCropPoints(fileBean.autoPoints)
    }

    /**
     * Each read delegates to mData, so the first read performs the intent lookup and the cache
     * access.
     */
    val fileBean: FileBean
        get() = mData
}

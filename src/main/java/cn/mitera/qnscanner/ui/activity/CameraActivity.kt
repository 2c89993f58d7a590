/*
 * Runs the camera screen, where pictures come either from the camera view or from the album
 * picker, and both paths end in handleSelectedFiles. handleSelectedFiles adds the file paths to
 * the app-wide fileCache and opens the next screen for the capture type. The capture type comes
 * from the "app_camera_type" extra. It lives in CameraViewModel LiveData together with the flash
 * mode, the facing and the batch flag, and observers apply these values to the screen. initView
 * clears fileCache first, so a session starts empty and later shots or picks are appended to the
 * same cache. Each camera shot goes through CameraCaptureListener, which writes the picture to a
 * file and hands it to CameraFileSaveCallback.
 */
package cn.mitera.qnscanner.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common.util.text.FileTypeUtils.getTypeName as cameraTypeName
import app.ui.observer.ActivityLauncher.launchActivity
import app.ui.observer.ActivityLauncher.launchIntent
import cn.qn.helper.ext.setOnClickNoRepeat as setThrottledClick
import app.core.FileManager
import app.core.GlideImageLoader
import app.ui.listener.AlbumObserver
import app.ui.listener.BatchModeObserver
import app.ui.listener.CameraFacingObserver
import app.ui.listener.CameraFlashObserver
import app.ui.listener.CameraHintObserver
import app.ui.listener.PhotoPickCallback
import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.data.response.FileBean
import cn.mitera.qnscanner.data.response.FileCacheV2Data
import cn.mitera.qnscanner.databinding.ActivityCameraBinding
import cn.mitera.qnscanner.ui.activity.docs.DocsPreviewActivity
import cn.mitera.qnscanner.ui.activity.docs.PhotoCropActivity
import cn.mitera.qnscanner.ui.activity.repair.RepairPhotoPreviewActivity
import cn.mitera.qnscanner.ui.activity.scan.CommonCropActivity
import cn.mitera.qnscanner.ui.viewmodel.CameraViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBarSupport
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.huantansheng.easyphotos.utils.result.HolderFragment
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import e.k.a.k_2
import e.m.a.e.a
import java.io.File
import java.util.Date

// 拍照界面
class CameraActivity : BaseActivity<CameraViewModel, ActivityCameraBinding>() {

    /**
     * Reads the capture type from the launch intent before anything else, falling back to 1 when
     * the extra is absent, so the observers and the album limit see it. Then styles the title bar
     * with a tinted back icon and a right icon that switches the camera facing.
     */
    override fun initTitleBar() {
        mViewModel.captureType.value = intent.getIntExtra("app_camera_type", 1)
        titleBar.apply {
            setBackgroundResource(R.color.app_primary)
            val drawable = TitleBarSupport.getDrawable(context, R.mipmap.common_back_ic)
            TitleBarSupport.setDrawableTint(drawable, leftIconTint)
            TitleBarSupport.setDrawableSize(drawable, leftIconWidth, leftIconHeight)
            TitleBarSupport.setTextCompoundDrawable(leftView, drawable, leftIconGravity)
            setRightIcon(R.mipmap.camera_toggle_cn)
            titleView.text = "Photo"
            listener = object : OnTitleBarListener {
                override fun onRightClick(view: View) {
                    // Flips between back and front; a null facing is not BACK, so it becomes BACK.
                    mViewModel.facing.value =
                        if (mViewModel.facing.value == Facing.BACK) Facing.FRONT else Facing.BACK
                }
                override fun onTitleClick(view: View) {}
                override fun onLeftClick(view: View) = finish()
            }
            titleView.setOnClickListener(this)
            leftView.setOnClickListener(this)
            rightView.setOnClickListener(this)
        }
        // Gives the status bar the title bar's color and makes the layout fit the system windows.
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.app_primary)
            init()
        }.init()
    }

    /**
     * Binds each view-model value to an observer that applies it to this screen; the shared
     * fileCache goes to AlbumObserver.
     */
    override fun observeViewModel() {
        mViewModel.apply {
            captureType.observe(this@CameraActivity, CameraHintObserver(this@CameraActivity))
            flashMode.observe(this@CameraActivity, CameraFlashObserver(this@CameraActivity))
            facing.observe(this@CameraActivity, CameraFacingObserver(this@CameraActivity))
            canCapture.observe(this@CameraActivity, BatchModeObserver(this@CameraActivity))
        }
        appViewModel.fileCache.observe(this, AlbumObserver(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing the cache makes the first shot or pick in handleSelectedFiles create a new
        // FileCacheV2Data instead of appending to one left from an earlier session.
        appViewModel.fileCache.value = null
        binding.apply {
            cameraView.apply {
                // Tying the camera view to this activity's lifecycle lets it open and close along
                // with the screen.
                setLifecycleOwner(this@CameraActivity)
                addCameraListener(CameraCaptureListener())
            }
            // One throttled click handler serves all five views and branches on which view was
            // clicked.
            setThrottledClick(
                ivCameraTake, ivCameraFlash, ivCameraAlbum, llAlbumRoot, ivFileScanBatch
            ) {
                when (it) {
                    ivCameraTake -> cameraView.takePicture()
                    // OFF switches to TORCH; any other value, including null, goes back to OFF.
                    ivCameraFlash -> mViewModel.flashMode.value =
                        if (mViewModel.flashMode.value == Flash.OFF) Flash.TORCH else Flash.OFF
                    llAlbumRoot -> DocsPreviewActivity.start(this@CameraActivity)
                    ivFileScanBatch -> {
                        // 控制开关变量
                        mViewModel.canCapture.apply {
                            // Toggles batch mode; canCapture must already hold a value, because a
                            // null would throw here.
                            postValue(!value!!)
                        }
                    }
                    ivCameraAlbum -> {
                        val builder = k_2.F(
                            this@CameraActivity, true, false, GlideImageLoader.getInstance()
                        )
                        // The pick limit depends on the capture type: type 1 allows 9 images, type
                        // 3 allows 2 to match the two images it collects, and every other type
                        // allows 1.
                        val maxCount = when (mViewModel.captureType.value!!) {
                            1 -> 9
                            3 -> 2
                            else -> 1
                        }
                        a.d = maxCount
                        a.n = false
                        a.j = "cn.mitera.qnscanner.provider"
                        a.r = false
                        val callback = PhotoPickCallback(this@CameraActivity)
                        builder.a()
                        val activityRef = builder.a
                        // The picker's result fragment needs a FragmentActivity, so any other
                        // referenced object, or none, ends here with an exception.
                        if (activityRef == null || activityRef.get() == null || builder.a.get() !is FragmentActivity) {
                            throw RuntimeException("mActivity or mFragmentV maybe null, you can not use this method... ")
                        }
                        val fragmentManager = (builder.a.get() as FragmentActivity).supportFragmentManager
                        // Reuses the result fragment already attached under this tag, or adds one
                        // and runs the transaction at once, so it is attached before the callback
                        // is set and the picker is opened.
                        var fragment = fragmentManager.findFragmentByTag("com.huantansheng.easyphotos") as HolderFragment?
                        if (fragment == null) {
                            fragment = HolderFragment()
                            fragmentManager.beginTransaction().add(fragment, "com.huantansheng.easyphotos")
                                .commitAllowingStateLoss()
                            fragmentManager.executePendingTransactions()
                        }
                        // The fragment gets the callback before the picker is opened from it.
                        fragment.m = callback
                        EasyPhotosActivity.w(fragment, 68)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // 拍照结果写入文件
    inner class CameraCaptureListener : CameraListener() {
        /**
         * Writes each captured picture to a new path from FileManager; CameraFileSaveCallback
         * continues once the file is ready.
         */
        override fun onPictureTaken(result: PictureResult) {
            val file = File(FileManager.newFilePath())
            val callback = CameraFileSaveCallback(this@CameraActivity)
            result.toFile(file, callback)
        }
    }

    companion object {
        /**
         * Opens the camera with the given capture type, which initTitleBar reads back from the
         * same extra.
         */
        fun start(activity: Activity, key: Int) {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("app_camera_type", key)
            launchIntent(intent)
        }

        /**
         * Common end point for camera shots and album picks. If a cache exists, the paths are
         * appended to it. Otherwise a new cache is built with the current time in milliseconds as
         * its id, a name made of the type's name, "_" and the time as yyyy-MM-dd HH:mm:ss, and the
         * capture type, and the paths are added to it.
         */
        fun handleSelectedFiles(activity: CameraActivity, files: List<String>) {
            with(activity) {
                if (appViewModel.fileCache.value != null) {
                    com.blankj.utilcode.util.LogUtils.d("\u52a0\u5165")
                    files.forEach {
                        appViewModel.fileCache.value!!.files.add(FileBean().apply { originalPath = it })
                    }
                } else {
                    val type = mViewModel.captureType.value!!
                    val fileName = cameraTypeName(mViewModel.captureType.value) + "_" +
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                    appViewModel.fileCache.value = FileCacheV2Data(
                        System.currentTimeMillis().toString(), fileName, System.currentTimeMillis(), type, ArrayList(), ""
                    ).apply {
                        files.forEach {
                            this.files.add(FileBean().apply { originalPath = it })
                        }
                    }
                }
                // The next screen depends on the capture type; types other than 1 to 4 open
                // nothing.
                when (mViewModel.captureType.value!!) {
                    // Type 1 sends a single file to cropping together with the batch flag, and
                    // several files from one album pick to the document preview.
                    1 -> {
                        if (files.size == 1) {
                            PhotoCropActivity.start(this, mViewModel.canCapture.value!!)
                        } else {
                            launchActivity(this, DocsPreviewActivity::class.java)
                        }
                    }
                    2 -> {
                        launchActivity(this, RepairPhotoPreviewActivity::class.java)
                    }
                    3, 4 -> {
                        binding.apply {
                            when (mViewModel.captureType.value!!) {
                                3 -> {
                                    // Type 3 needs two images. After the first, the hint switches
                                    // to the back-side image. Once the cache holds two, either
                                    // from a second shot appended to the first or from two album
                                    // picks at once, cropping opens.
                                    if (appViewModel.fileCache.value!!.files.size == 1) {
                                        ivCameraScanHint.setImageResource(R.mipmap.common_camera_scan_node_back_ic)
                                    } else {
                                        CommonCropActivity.start(this@with)
                                    }
                                }
                                // Type 4 goes to cropping after a single image.
                                4 -> CommonCropActivity.start(this@with)
                                else -> ivCameraScanHint.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Lets the user adjust the crop corners of the latest captured page, then saves the cropped image
 * and its filter variants into the shared file cache. Confirming crops the view's bitmap with its
 * corner points, writes the result to a temp file, generates filters for it, and records the path
 * and the view model's autoPoints on the cache's last file. Reposting the cache value then
 * notifies its observers. The isSingle extra decides whether the preview screen opens as this one
 * finishes. Retaking removes the last page from the cache, and the select-all button flips the
 * view model's busy flag, which has its own observer.
 */
package cn.mitera.qnscanner.ui.activity.docs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.observer.ActivityLauncher.launchIntent
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ktx.immersionBar
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.app.util.FilterManagerHolder
import cn.mitera.qnscanner.databinding.ActivityPhotoCropBinding
import cn.mitera.qnscanner.ui.viewmodel.PhotoCropModel
import cn.mitera.smartcropperlib.SmartCropper
import app.ui.observer.ActivityLauncher.logEvent as trackEvent
import cn.qn.helper.ext.setOnClickNoRepeat
import app.core.FileManager
import app.docs.listeners.PhotoCropAutoCropObserver
import app.docs.listeners.PhotoCropSelectAllObserver

class PhotoCropActivity : BaseActivity<PhotoCropModel, ActivityPhotoCropBinding>() {

    /**
     * Read lazily from the launch intent; it defaults to true when the extra is absent, so a plain
     * launch behaves as single-page.
     */
    private val isSingle by lazy { intent.getBooleanExtra("isSingle", true) }

    /** [自定义TitleBar]*/
    override fun initTitleBar() {
        // The title bar and the status bar use the same color resource id, with dark status bar
        // icons over it.
        titleBar.apply {
            setBackgroundResource(2131034176)
            titleView.text = "Crop"
        }
        immersionBar {
            statusBarDarkFont(true)
            statusBarColor(2131034176)
            init()
        }
    }

    /**
     * Both observers are given this activity; one follows the shared file cache, and the other
     * follows the busy flag that btnSelectAll toggles.
     */
    override fun observeViewModel() {
        appViewModel.fileCache.observe(this@PhotoCropActivity, PhotoCropAutoCropObserver(this@PhotoCropActivity))
        mViewModel.busy.observe(this@PhotoCropActivity, PhotoCropSelectAllObserver(this@PhotoCropActivity))
    }

    override fun initView(savedInstanceState: Bundle?) {
        trackEvent("Document_preview")

        with(binding) {
            val imageCropper = binding.ivAutoCrop

            setOnClickNoRepeat(btnConfirm, btnRetake, btnSelectAll) {
                when(it) {

                    btnConfirm -> {
                        /** 裁剪 */
                        val bitmap = SmartCropper.crop(
                            imageCropper.bitmap,
                            imageCropper.cropPoints
                        )
                        // A null crop result only shows a toast and keeps the screen open.
                        if (bitmap == null) {
                            ToastUtils.showShort("图片null")
                        } else {
                            val cropPath = FileManager.saveBitmapToTemp(bitmap)

                            /** 滤镜 */
                            if(!TextUtils.isEmpty(cropPath)){
                                // An empty save path skips everything below, leaving the screen
                                // open with no message.
                                FilterManagerHolder().createFilters(
                                    this@PhotoCropActivity,
                                    cropPath!!
                                )

                                // Only the last file in the cache is updated;
                                // mViewModel.autoPoints must be non-null here, or the !! throws.
                                appViewModel.getLastFile()?.apply {
                                    this.cropPath = cropPath
                                    this.autoPoints = mViewModel.autoPoints!!
                                }
                                // Posting the same value again makes the LiveData notify its
                                // observers even though the object itself did not change.
                                appViewModel.fileCache.postValue(appViewModel.fileCache.value)
                                if (isSingle){
                                    // 单张裁剪：数据全部保存完成：跳转预览；
                                    DocsPreviewActivity.start(this@PhotoCropActivity)
                                }
                                // The screen closes in both modes; when not single, no new screen
                                // is started here.
                                finish()
                            }
                        }
                    }

                    btnRetake -> {
                        // The page is taken again, so this picture leaves the record.
                        appViewModel.getFileCache()?.files?.removeLastOrNull()
                        finish()
                    }

                    btnSelectAll -> {
                        mViewModel.busy.apply {
                            // busy must already hold a value, or the !! throws; each tap flips it.
                            value = value!!.not()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** isSingle: one page, then the preview; else back to the camera for the next page. */
        fun start(activity: Activity, isSingle: Boolean) {
            // isSingle travels as an intent extra and is read back by the lazy isSingle field.
            launchIntent(Intent(activity, PhotoCropActivity::class.java).putExtra("isSingle", isSingle))
        }
    }
}

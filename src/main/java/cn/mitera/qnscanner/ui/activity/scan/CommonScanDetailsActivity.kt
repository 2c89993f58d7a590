/*
 * Shows one cached scan of a driver license (fileType 3) or passport (fileType 4) and lets the
 * user save or share it. The record is looked up once by the "fileID" intent extra. The title bar
 * and the previews both read that one cached record. Save and share are allowed only for a valid
 * VIP. Both capture the on-screen preview container rlImgRoot as a bitmap, not the original files.
 * The watermark button opens a dialog that is given the current waterMark value.
 */
package cn.mitera.qnscanner.ui.activity.scan

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.data.response.FileCacheV2Data
import cn.mitera.qnscanner.data.response.WaterMarkData
import cn.mitera.qnscanner.databinding.ActivityCommonScanDetailsBinding
import cn.mitera.qnscanner.ui.viewmodel.CommonScanDetailsViewModel
import cn.mitera.qnscanner.ui.dialog.PDFWaterMarkDialog

import com.blankj.utilcode.util.ToastUtils

import app.ui.observer.ActivityLauncher.createShareIntent
import app.ui.observer.ActivityLauncher.viewToBitmap as getViewBitmap
import app.ui.observer.ActivityLauncher.decodeBitmap as loadBitmap
import app.ui.observer.ActivityLauncher.openVipPage as openVip
import com.blankj.utilcode.util.ImageUtils.rotate as rotateBitmap
import app.ui.observer.ActivityLauncher.saveToAlbum as saveBitmap
import app.ui.observer.ActivityLauncher.showPopup as showDialog
import app.ui.observer.ActivityLauncher.logEvent as trackEvent
import cn.qn.helper.ext.setOnClickNoRepeat as setOnClick
import app.ui.scan.crop.WaterMarkSelectionListener
import app.core.AppFileCache
import app.core.FileManager

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *    desc   : 证件类型抠图详情页
 */
class CommonScanDetailsActivity : BaseActivity<CommonScanDetailsViewModel, ActivityCommonScanDetailsBinding>() {

    /**
     * 获取证件ID
     * @return fileId
     */
    private val fileIdLazy by lazy { intent.getLongExtra("fileID", -1L) }

    /**
     * Read once from the cache using the id passed in the intent. finish() is requested when the
     * id is missing (-1) or the cache has no record, and an empty record stands in meanwhile.
     */
    private val fileDataLazy by lazy {
        // finish() does not leave the lazy block, so the cache lookup below still runs, even with
        // id -1.
        if (fileIdLazy == -1L) finish()
        val fileData = AppFileCache.getFileCache(fileIdLazy)
        if (fileData == null) {
            finish()
        }
        // The placeholder has fileType 1 and an empty files list, so initView matches neither
        // branch and never indexes files.
        fileData ?: FileCacheV2Data("", "", fileIdLazy, 1, ArrayList(), "")
    }

    /** 获取文件数据 */
    fun getFileData() = fileDataLazy

    /** 水印数据 */
    var waterMark: WaterMarkData? = null

    /** 标题 */
    override fun initTitleBar() {
        super.initTitleBar()
        titleBar.apply {
            // Whichever of initTitleBar or initView calls getFileData first triggers the single
            // cache read.
            titleView.text = getFileData().fileName
            setRightIcon(R.drawable.ic_common_edit)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val file = getFileData()
        val binding = binding
        // Any fileType other than 3 or 4 leaves both previews untouched.
        when (file.fileType) {
            // Driver license
            3 -> {
                // The sizes are in dp and are converted to pixels by setViewSize. The first two
                // file entries are shown, and both may be auto-rotated to landscape.
                binding.ivPreview1.setViewSize(145F, 91.5F)
                binding.ivPreview2.setViewSize(145F, 91.5F)
                loadPreview(file.files[0].cropPath, binding.ivPreview1,true)
                loadPreview(file.files[1].cropPath, binding.ivPreview2,true)
            }
            // Passport
            4 -> {
                // A passport uses one portrait-sized preview with auto-rotation turned off.
                binding.ivPreview1.setViewSize(190F, 270.15F)
                loadPreview(file.files[0].cropPath, binding.ivPreview1,false)
            }
        }

        // One click handler serves all three buttons and picks the action by comparing view
        // identity.
        setOnClick(binding.btnScanExport, binding.btnScanSave, binding.btnScanWatermark) { view ->
            if (view == binding.btnScanExport) {
                saveOrExport(false)
            } else if (view == binding.btnScanSave) {
                saveOrExport(true)
            } else if (view == binding.btnScanWatermark) {
                // waterMark stays null until something assigns it, and the dialog receives
                // whatever value it holds at click time.
                showDialog(PDFWaterMarkDialog(this, waterMark, WaterMarkSelectionListener(this)), this)
            }
        }
    }

    /** 加载预览图片 */
    fun loadPreview(cropPath: String, iv: ImageView, autoRotate: Boolean) {
        if (iv.visibility != View.VISIBLE) iv.visibility = View.VISIBLE
        val bitmap = loadBitmap(cropPath)
        // A failed decode shows a toast and closes the page. Otherwise, when autoRotate is set and
        // the image is portrait (width < height), it is turned -90° about its centre, so a 600x900
        // image shows as 900x600.
        if (bitmap == null) {
            ToastUtils.showShort("File Not Find")
            finish()
            return
        }
        // 竖图自动旋转90度
        iv.setImageBitmap(if (bitmap.width < bitmap.height && autoRotate) rotateBitmap(bitmap, -90, bitmap.width / 2f, bitmap.height / 2f, true) else bitmap)
    }

    /**
     * The params are reassigned so the new dp-to-pixel size takes effect. The view must already
     * have layoutParams from its parent.
     */
    fun View.setViewSize(width: Float, height: Float) {
        val params = layoutParams
        params.width = AutoSizeUtils.dp2px(this@CommonScanDetailsActivity, width)
        params.height = AutoSizeUtils.dp2px(this@CommonScanDetailsActivity, height)
        layoutParams = params
    }

    /**
     * save or share the preview image
     * @param save save:true share:false
     */
    fun saveOrExport(save: Boolean) {
        // The event is logged before the VIP check, so taps by non-VIP users are still counted.
        when (getFileData().fileType) {
            4 -> trackEvent(if (save) "Passport_save" else "Passport_export")
            3 -> trackEvent(if (save) "Driver_save" else "Driver_export")
        }
        val viewModel = appViewModel
        val configData = viewModel.configData.value
        // A missing configData counts as not VIP and opens the VIP page instead.
        if (configData?.isVipValid != true) {
            openVip()
            return
        }
        // The snapshot reflects the current layout of rlImgRoot, so its size follows the dp sizes
        // set in initView.
        val map = getViewBitmap(binding.rlImgRoot)
        if (save) {
            // The snapshot is saved as a JPEG at quality 100. A null result from saveBitmap is
            // treated as failure.
            when (saveBitmap(map, Bitmap.CompressFormat.JPEG, 100, false)) {
                null -> ToastUtils.showShort(getString(R.string.str_save_fail))
                else -> ToastUtils.showShort(getString(R.string.str_save_success))
            }
        } else {
            // Sharing first writes the snapshot to a temp file, then starts the share intent built
            // from that file.
            when (map) {
                null -> ToastUtils.showShort("Share Fail")
                else -> startActivity(createShareIntent(FileManager.saveBitmapToTemp(map)))
            }
        }
    }

    fun onBackClick() {
        finish()
    }

    companion object {
        const val defaultCode = 0
    }

}

/*
 * Shows the pages of one cached scan as a list and, for VIP users, turns them into a PDF that is
 * shared through the system chooser. The fileID extra picks the cache entry held in fileData, and
 * both mAdapter and filePaths take their contents from its files. On each export click, page size,
 * margin and orientation are read from PDFConstants, along with the watermark field set by the
 * watermark dialog. One page is written per image, and the result is sent on if the file exists.
 * onResume redraws the list when margin or orientation in PDFConstants no longer match the
 * adapter, so changes made on the settings screen show on return.
 */
package cn.mitera.qnscanner.ui.activity.pdf

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import cn.qn.helper.util.decoration.DividerOrientation
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.data.annotation.PDFConstants
import cn.mitera.qnscanner.data.response.FileBean
import cn.mitera.qnscanner.data.response.FileCacheV2Data
import cn.mitera.qnscanner.data.response.WaterMarkData
import cn.mitera.qnscanner.databinding.ActivityPdfpreviewBinding
import cn.mitera.qnscanner.ui.adapter.PDFPreviewAdapter
import cn.mitera.qnscanner.ui.dialog.PDFWaterMarkDialog
import cn.mitera.qnscanner.ui.viewmodel.CommonViewModel
import app.core.AppFileCache
import app.core.FileManager
import app.ui.observer.ActivityLauncher
import cn.qn.helper.ext.setOnClickNoRepeat as setOnClickListeners
import app.watermark.PdfWatermark
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.RectangleReadOnly
import com.itextpdf.text.pdf.PdfWriter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import java.io.FileOutputStream

class PDFPreviewActivity : BaseActivity<CommonViewModel, ActivityPdfpreviewBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * A missing extra gives -1, which fileData treats as no file.
     */
    private val fileId by lazy {
        intent.getLongExtra("fileID", -1L)
    }
    /**
     * finish() only schedules closing, so the block carries on. When the id is -1 or the cache has
     * no entry, it still returns a placeholder FileCacheV2Data carrying fileId, so readers never
     * get null.
     */
    val fileData by lazy {
        if (fileId == -1L) finish()
        val data = AppFileCache.getFileCache(fileId)
        if (data == null) finish()
        data ?: FileCacheV2Data("", "", fileId, 1, ArrayList(), "")
    }
    /**
     * Filled from fileData.files, the same source the export loop maps over.
     */
    val mAdapter by lazy {
        PDFPreviewAdapter().also { adapter ->
            adapter.setList(fileData.files)
        }
    }
    @JvmField
    var filePaths = mutableListOf<String>()
    @JvmField
    var pendingPaths = mutableListOf<String>()
    @JvmField
    var waterMark: WaterMarkData? = null

    override fun initTitleBar() {
        super.initTitleBar()
        titleBar.titleView.text = "Preview"
    }

    override fun onResume() {
        super.onResume()
        mAdapter.apply {
            val config = PDFConstants.instance
            val marginEnabled = config.isMarginEnabled
            val currentOrientation = config.currentOrientation
            // Only the margin flag and the orientation id are compared, so a change of page size
            // alone does not redraw the list.
            if (showMargin != marginEnabled || orientation.id != currentOrientation.id) {
                showMargin = marginEnabled
                orientation = currentOrientation
                // Flipping pdfPreviewRefresh on every FileBean marks each item as changed before
                // notifyDataSetChanged rebinds all rows.
                data.filterIsInstance<FileBean>().forEach {
                    it.pdfPreviewRefresh = !it.pdfPreviewRefresh
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun observeViewModel() {
        appViewModel.configData.observe(this) { }
    }

    override fun initEvent() {
        binding.run {
            setOnClickListeners(btnPdfExport, btnPdfPageSetting, btnPdfWatermark) {
                when (it) {
                    btnPdfExport -> {
                        ActivityLauncher.logEvent("Document_PDF_PDF")
                        appViewModel.configData.value.run {
                            // A config that has not loaded yet counts as not VIP, as on the other
                            // paid jobs; a failed VIP check opens the VIP screen instead.
                            if (this?.isVipValid == true) {
                                // With no files, nothing is written and the click does nothing
                                // further.
                                val files = fileData.files.map { it.filePath }
                                if (files.isNotEmpty()) {
                                    // Settings are read once per click, so every page of one
                                    // export shares the same size, margin and orientation.
                                    val constants = PDFConstants.instance
                                    val pageSize = constants.currentPageSize.pdfSize
                                    val showMargin = constants.isMarginEnabled
                                    val orientationId = constants.currentOrientation.id
                                    val mark = waterMark
                                    // Exporting twice with the same fileName writes to the same
                                    // path, and FileOutputStream replaces the earlier file.
                                    val outputPath = FileManager.pdfDir + "/" + fileData.fileName + ".pdf"
                                    // The document's own margins do not place the images, since
                                    // each image gets an absolute position below.
                                    val document = Document(pageSize, 0f, 0f, 10f, 0f)
                                    try {
                                        val writer = PdfWriter.getInstance(document, FileOutputStream(outputPath))
                                        if (mark != null) {
                                            // Set before open() so the page event is in place for
                                            // every page, including the first.
                                            writer.pageEvent = PdfWatermark(orientationId, mark)
                                        }
                                        document.open()
                                        files.forEach { path ->
                                            val image = Image.getInstance(path)
                                            // Id 2 always swaps pageSize's width and height. Id 0
                                            // keeps them for images taller than wide and swaps
                                            // them for wide or square ones. Any other id keeps
                                            // them.
                                            val pageWidth: Float
                                            val pageHeight: Float
                                            // Portrait page, unless landscape is chosen or auto mode meets a wide image
                                            if (orientationId != 2 && (orientationId != 0 || !(image.height <= image.width))) {
                                                document.setPageSize(RectangleReadOnly(pageSize.width, pageSize.height))
                                                pageWidth = pageSize.width
                                                pageHeight = pageSize.height
                                            } else {
                                                document.setPageSize(RectangleReadOnly(pageSize.height, pageSize.width))
                                                pageWidth = pageSize.height
                                                pageHeight = pageSize.width
                                            }
                                            // setPageSize applies to pages started after it, which
                                            // is why it comes before newPage().
                                            document.newPage()
                                            if (showMargin) {
                                                // 72 points in total per axis, so a centered image
                                                // keeps at least 36 on each side. Example: a 600x800
                                                // page gives a 528x728 box; a 1000x2000 image scales
                                                // by min(0.528, 0.364) to 364x728 and sits at (118,
                                                // 36).
                                                val margin = 72f
                                                image.scaleToFit(pageWidth - margin, pageHeight - margin)
                                            } else {
                                                // Without margin, the image fills the page along its
                                                // limiting side and is centered along the other.
                                                image.scaleToFit(pageWidth, pageHeight)
                                            }
                                            image.setAbsolutePosition(
                                                (pageWidth - image.scaledWidth) / 2,
                                                (pageHeight - image.scaledHeight) / 2
                                            )
                                            document.add(image)
                                        }
                                        // Only after close() is the PDF complete on disk.
                                        document.close()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // With no page added yet, close() throws; the file is
                                        // dropped either way.
                                        runCatching { document.close() }
                                        LogUtils.d(outputPath + document + "\u521b\u5efa\u5f02\u5e38-----" + e)
                                        // A failed page leaves no partial PDF to share.
                                        File(outputPath).delete()
                                        ToastUtils.showShort("Share Fail")
                                    }
                                    // A file deleted in the catch block, or never created, yields
                                    // null here, which skips the share.
                                    val file: File? = File(outputPath).let { output ->
                                        if (!output.exists()) {
                                            output.deleteOnExit()
                                            null
                                        } else {
                                            output
                                        }
                                    }
                                    if (file != null && file.exists()) {
                                        val intent = Intent("android.intent.action.SEND")
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            intent.putExtra(
                                                "android.intent.extra.STREAM",
                                                FileProvider.getUriForFile(
                                                    this@PDFPreviewActivity,
                                                    "cn.mitera.qnscanner.provider",
                                                    file
                                                )
                                            )
                                            intent.addFlags(1)
                                        } else {
                                            intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file))
                                        }
                                        intent.type = "*/*"
                                        val chooser = Intent.createChooser(intent, "")
                                        // The check runs on the inner intent; when no app can take
                                        // it, no chooser opens and the user is not told.
                                        if (intent.resolveActivity(this@PDFPreviewActivity.packageManager) != null) {
                                            this@PDFPreviewActivity.startActivity(chooser)
                                        }
                                    }
                                }
                            } else {
                                ActivityLauncher.openVipPage(this@PDFPreviewActivity)
                            }
                        }
                    }
                    btnPdfPageSetting -> {
                        // Page size, orientation and margin are changed from there; onResume picks
                        // up margin and orientation on return.
                        ActivityLauncher.launchIntent(
                            Intent(
                                this@PDFPreviewActivity,
                                PDFPreviewSettingActivity::class.java
                            )
                        )
                    }
                    // The chosen watermark lives only in this field and applies to later exports;
                    // empty text removes it.
                    btnPdfWatermark -> ActivityLauncher.showPopup(
                        PDFWaterMarkDialog(this@PDFPreviewActivity, waterMark) { waterMark = it.takeIf { mark -> mark.waterStr.isNotEmpty() } },
                        this@PDFPreviewActivity
                    )
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rlvList.apply {
            ActivityLauncher.linear(this)
            ActivityLauncher.divider(this) {
                setDivider(10, true)
                startVisible = false
                endVisible = false
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mAdapter
        }
        // Adds each path in the order of fileData.files, once per initView call.
        fileData.files.forEach {
            filePaths.add(it.filePath)
        }
    }

}

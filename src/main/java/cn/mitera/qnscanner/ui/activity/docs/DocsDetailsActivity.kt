/*
 * Shows the page images of one cached document in a two-column grid, looked up in AppFileCache by
 * the fileID extra. A missing or unknown ID finishes the activity, and a placeholder record with
 * no pages keeps the title and list code working until it closes. The export-image button is gated
 * on VIP status and requests storage permission, handing the result to DocsPermissionCallback. The
 * PDF button passes the same fileID on to PDFPreviewActivity.
 */
package cn.mitera.qnscanner.ui.activity.docs

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.appViewModel
import cn.mitera.qnscanner.data.response.FileCacheV2Data
import cn.mitera.qnscanner.databinding.ActivityDocsDetailsBinding
import cn.mitera.qnscanner.ui.activity.pdf.PDFPreviewActivity
import cn.mitera.qnscanner.ui.adapter.DocsDetailsAdapter
import cn.mitera.qnscanner.ui.viewmodel.CommonViewModel
import com.blankj.utilcode.util.PermissionUtils
import app.ui.observer.ActivityLauncher
import cn.qn.helper.ext.setOnClickNoRepeat as clickView
import app.core.AppFileCache
import app.docs.listeners.DocsPermissionCallback
import app.docs.listeners.EmptyPermissionDeniedListener
import app.docs.listeners.EmptyPermissionListener

/**
 * 文档图片列表预览页
 */
class DocsDetailsActivity : BaseActivity<CommonViewModel, ActivityDocsDetailsBinding>() {
    /**
     * Defaults to -1 when the extra is absent, which fileData treats as an invalid ID.
     */
    private val fileID by lazy {
        intent.getLongExtra("fileID", -1)
    }

    /**
     * 文件数据
     */
    val fileData by lazy {
        // finish() only schedules the close and does not return, so evaluation goes on to the
        // cache lookup and a value is always produced.
        if (fileID == -1L) finish()
        // On a cache miss the placeholder carries the same ID and an empty page list, so setList
        // and the title still get usable values.
        AppFileCache.getFileCache(fileID) ?: run { finish(); FileCacheV2Data("", "", fileID, 1, ArrayList(), "") }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initTitleBar() {
        super.initTitleBar()
        getTitleBar().titleView.text = fileData.fileName
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the lazy ID only to force its evaluation; the value is discarded.
        fileID
        ActivityLauncher.logEvent("Document_details")
        binding.apply {
            rlvList.layoutManager = GridLayoutManager(this@DocsDetailsActivity, 2)
            rlvList.adapter = DocsDetailsAdapter().apply {
                setList(fileData.files)
            }
        }
    }

    override fun initEvent() {
        binding.apply {
            clickView(
                *arrayOf(
                    btnExportImg,
                    btnExportPdf,
                )
            ) {
                // Guards against a file record whose page list is null; both buttons then do
                // nothing.
                if (fileData.files == null) return@clickView
                when (it) {
                    btnExportImg -> {
                        // 导出图片到本地相册
                        ActivityLauncher.logEvent("Document_save_picture")
                        // The VIP gate of every paid job: a config that has not loaded yet counts
                        // as not VIP, and the VIP page opens instead of exporting.
                        if (appViewModel.configData.value?.isVipValid == true) {
                            exportDocImgToPublic()
                        } else {
                            ActivityLauncher.openVipPage(this@DocsDetailsActivity)
                        }
                    }

                    btnExportPdf -> {
                        ActivityLauncher.logEvent("Document_PDF")
                        Intent(this@DocsDetailsActivity, PDFPreviewActivity::class.java).apply {
                            // Forwards the ID under the same extra key that this activity reads.
                            putExtra("fileID", fileID)
                        }.let { ActivityLauncher.launchIntent(it) }
                    }

                    else -> {}
                }
            }
        }
    }

    // 申请存储权限，授权结果交给 DocsPermissionCallback 处理
    private fun exportDocImgToPublic() {
        val permissions = arrayOf("STORAGE")
        PermissionUtils.permission(*permissions)
            .rationale(EmptyPermissionListener.INSTANCE)
            .callback(DocsPermissionCallback(this))
            .theme(EmptyPermissionDeniedListener.INSTANCE)
            .request()
    }
}

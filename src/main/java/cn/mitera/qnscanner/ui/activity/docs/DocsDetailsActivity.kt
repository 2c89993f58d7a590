package cn.mitera.qnscanner.ui.activity.docs

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.base.getAppViewModel
import cn.mitera.qnscanner.databinding.ActivityDocsDetailsBinding
import cn.mitera.qnscanner.ui.activity.pdf.PDFPreviewActivity
import cn.mitera.qnscanner.ui.adapter.DocsDetailsAdapter
import cn.mitera.qnscanner.ui.viewmodel.CommonViewModel
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import app.ui.observer.ActivityLauncher
import common.app.ext.view.clickView
import app.core.AppFileCache
import app.docs.listeners.DocsPermissionCallback
import app.docs.listeners.EmptyPermissionDeniedListener
import app.docs.listeners.EmptyPermissionListener

/**
 * 文档图片列表预览页
 */
class DocsDetailsActivity : BaseActivity<CommonViewModel, ActivityDocsDetailsBinding>() {
    private val fileID by lazy {
        // -1 marks a missing extra.
        intent.getLongExtra("fileID", -1)
    }

    /**
     * 文件数据
     */
    val fileData by lazy {
        if (fileID == -1L) finish()
        // A fileID with no cache entry finishes the screen.
        AppFileCache.instance.getFileCache(fileID) ?: run { finish(); null }!!
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initTitleBar() {
        super.initTitleBar()
        getTitleBar().p.text = fileData.fileName
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reading fileID here forces its lazy lookup of the intent extra.
        fileID
        ActivityLauncher.logEvent("Document_details")
        getBinding().apply {
            // Two-column image grid.
            rlvList.layoutManager = GridLayoutManager(this@DocsDetailsActivity, 2)
            rlvList.adapter = DocsDetailsAdapter().apply {
                p(fileData.files)
            }
        }
    }

    override fun initEvent() {
        getBinding().apply {
            clickView(
                arrayOf(
                    btnExportImg,
                    btnExportPdf,
                )
            ) {
                // Both exports need the page list, so taps are ignored when it is null.
                if (fileData.files == null) return@clickView
                when (it) {
                    btnExportImg -> {
                        // 导出图片到本地相册
                        ActivityLauncher.logEvent("Document_save_picture")
                        // With no user info loaded, the tap does nothing; non-VIP users go to the
                        // VIP page instead of exporting.
                        getAppViewModel().userInfo.value?.apply {
                            if (isVipValid()) {
                                exportDocImgToPublic()
                            } else {
                                ActivityLauncher.openVipPage(this@DocsDetailsActivity)
                            }
                        }
                    }

                    btnExportPdf -> {
                        ActivityLauncher.logEvent("Document_PDF")
                        Intent(this@DocsDetailsActivity, PDFPreviewActivity::class.java).apply {
                            // Passes the same ID so the PDF screen reads the same cache entry.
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
        val utils = PermissionUtils(*permissions)
        utils.c = EmptyPermissionListener
        utils.d = DocsPermissionCallback(this)
        utils.e_4 = EmptyPermissionDeniedListener
        if (permissions.size <= 0) {
            Log.w("PermissionUtils", "No permissions to request.")
        } else {
            utils.f = LinkedHashSet()
            utils.g = ArrayList()
            utils.h_3 = ArrayList()
            utils.i = ArrayList()
            utils.j = ArrayList()
            // The returned pair is split into the permissions to check and the other group.
            val pair = PermissionUtils.b(utils.a_4)
            utils.f.addAll(pair.first)
            utils.i.addAll(pair.second)
            // Below API 23, permissions are granted at install, so every one is marked granted and
            // the result is delivered at once.
            if (Build.VERSION.SDK_INT < 23) {
                utils.h_3.addAll(utils.f)
                utils.f()
            } else {
                // Each permission is sorted into already granted or still to request.
                for (s in utils.f) {
                    (if (PermissionUtils.c(s)) utils.h_3 else utils.g).add(s)
                }
                if (utils.g.isNotEmpty()) {
                    val delegate = PermissionUtils.PermissionActivityImpl.n
                    val intent = Intent(ActivityLauncher.appContext(), UtilsTransActivity::class.java)
                    intent.putExtra("extra_delegate", delegate)
                    intent.putExtra("TYPE", 1)
                    // NEW_TASK is required because the request screen is started from the
                    // application context, not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ActivityLauncher.appContext().startActivity(intent)
                } else {
                    // Nothing is left to request, so the result is delivered without showing the
                    // request screen.
                    utils.f()
                }
            }
        }
    }
}

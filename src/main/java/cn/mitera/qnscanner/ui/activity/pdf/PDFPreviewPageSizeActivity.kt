/*
 * Lets the user pick one PDF page size from the list returned by PDFConstants and stores the
 * choice in MMKV on confirm; leaving any other way stores nothing.
 */
package cn.mitera.qnscanner.ui.activity.pdf

import android.os.Bundle
import app.pdf.callback.PageSizeClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.ext.getMmkv
import cn.mitera.qnscanner.data.annotation.PDFConstants
import cn.mitera.qnscanner.databinding.ActivityPdfpreviewPageSizeBinding
import cn.mitera.qnscanner.ui.adapter.PDFPreviewPageSizeAdapter
import cn.mitera.qnscanner.ui.viewmodel.CommonViewModel

class PDFPreviewPageSizeActivity :
    BaseActivity<CommonViewModel, ActivityPdfpreviewPageSizeBinding>() {

    @JvmField
    var selectedIndex = 0
    /**
     * Initialized after selectedIndex, so the stored index written there is not overwritten by
     * selectedIndex's own initializer of 0. The stored int, default 1, is used as a position in
     * the list, and exactly one entry ends up with select set.
     */
    @JvmField
    val pageSizes = PDFConstants.instance.run {
        val oldIndex = getMmkv().getInt(pageSizeKey, 1)
        pageSizes.forEach { it.select = false }
        pageSizes[oldIndex].select = true
        selectedIndex = oldIndex
        pageSizes
    }
    private val mAdapter by lazy {
        PDFPreviewPageSizeAdapter().also {
            it.setList(pageSizes)
            it.setOnItemClickListener(PageSizeClickListener(this, it))
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        titleBar.run {
            titleView.text = "PDF Page Size"
            rightView.text = "Confirm"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rlvList.apply {
            layoutManager = LinearLayoutManager(this@PDFPreviewPageSizeActivity)
            adapter = mAdapter
        }
    }

    override fun onTitleClicked() {
        PDFConstants.instance.run {
            // Writes the pdfId of the entry at selectedIndex at the moment of confirm.
            getMmkv().putInt(pageSizeKey, this@PDFPreviewPageSizeActivity.pageSizes[selectedIndex].pdfId)
            finish()
        }
    }

}

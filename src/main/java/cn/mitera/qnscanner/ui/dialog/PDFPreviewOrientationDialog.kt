/*
 * Lets the user pick a PDF page orientation from the shared PDFConstants list and saves the
 * choice. At construction the stored int marks one entry as selected, and that entry seeds
 * selectPosition. The adapter gets an item click listener that holds this dialog and the adapter.
 * Confirm writes the id of the entry at selectPosition under pageOrientationKey, then dismisses
 * and calls the callback.
 */
package cn.mitera.qnscanner.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import cn.qn.helper.ext.clickNoRepeat
import app.ui.dialog.listener.OrientationItemClickListener
import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.app.ext.getMmkv
import cn.mitera.qnscanner.data.annotation.PDFConstants
import cn.mitera.qnscanner.data.response.PDFPreviewOrientationData
import cn.mitera.qnscanner.databinding.DialogPdfPreviewOrientationBinding
import cn.mitera.qnscanner.ui.adapter.PDFPreviewOrientationAdapter
import com.lxj.xpopup.core.CenterPopupView
import me.jessyan.autosize.utils.AutoSizeUtils

class PDFPreviewOrientationDialog(context: Context, val callbark: PDFPreviewCallback) : CenterPopupView(context) {

    //view binding
    val mViewBind: DialogPdfPreviewOrientationBinding by lazy {
        DialogPdfPreviewOrientationBinding.bind(popupImplView)
    }
    val mData: List<PDFPreviewOrientationData>

    init {
        // mark the saved orientation as the selected item
        val constants = PDFConstants.instance
        // Defaults to 0 when nothing is stored. The value is used directly as a list index, so it
        // must lie within pageOrientations.
        val index = getMmkv().getInt(constants.pageOrientationKey, 0)
        // pageOrientations belongs to the shared instance, so every flag is cleared first and only
        // the stored index ends up selected. mData refers to that same list.
        constants.pageOrientations.forEach { it.select = false }
        constants.pageOrientations[index].select = true
        mData = constants.pageOrientations
    }

    //选中下标, starting on the saved choice so that Confirm alone keeps it
    var selectPosition = mData.indexOfFirst { it.select }

    //item 点击事件
    val mAdapter: PDFPreviewOrientationAdapter by lazy {
        // Created on first access, which is the adapter assignment in onCreate.
        PDFPreviewOrientationAdapter().apply {
            setList(mData)
            setOnItemClickListener(OrientationItemClickListener(this@PDFPreviewOrientationDialog, this))
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_pdf_preview_orientation

    override fun getMaxWidth(): Int = AutoSizeUtils.dp2px(context, 270f)

    override fun onCreate() = mViewBind.run {
        rlvList.layoutManager = LinearLayoutManager(context)
        rlvList.adapter = mAdapter
        this.btnComfirm.clickNoRepeat {
            val constants = PDFConstants.instance
            // Stores the entry's id, not selectPosition itself.
            val id = mData[selectPosition].id
            getMmkv().putInt(constants.pageOrientationKey, id)
            dismiss()
            // The choice is saved before the callback runs, so the callback can read the new
            // value.
            callbark.onConfirm()
        }
    }

    fun interface PDFPreviewCallback {
        fun onConfirm()
    }


}

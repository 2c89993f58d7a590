/*
 * Shows and edits the PDF export settings. The margin switch writes straight to MMKV, while page
 * size and orientation are changed on the page size screen and in the orientation dialog.
 * updateSummary redraws the two summary rows from PDFConstants and runs on every onResume and
 * after the dialog's callback, so both ways of changing a value show up.
 */
package cn.mitera.qnscanner.ui.activity.pdf

import android.content.Intent
import android.os.Bundle
import app.ui.observer.ActivityLauncher
import cn.qn.helper.ext.setOnClickNoRepeat as setOnClickListeners
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.app.ext.getMmkv
import cn.mitera.qnscanner.data.annotation.PDFConstants
import cn.mitera.qnscanner.databinding.ActivityPdfpreviewSettingBinding
import cn.mitera.qnscanner.ui.dialog.PDFPreviewOrientationDialog
import cn.mitera.qnscanner.ui.viewmodel.CommonViewModel
import com.suke.widget.SwitchButton

class PDFPreviewSettingActivity : BaseActivity<CommonViewModel, ActivityPdfpreviewSettingBinding>(),
    SwitchButton.OnCheckedChangeListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initTitleBar() {
        super.initTitleBar()
        titleBar.titleView.text = "PDF Settings"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // The switch is set before its listener is attached, so loading the saved state does
            // not write it back.
            switchView.isChecked = PDFConstants.instance.isMarginEnabled
            switchView.setOnCheckedChangeListener(this@PDFPreviewSettingActivity)

            setOnClickListeners(rlPdfPageSize, rlPdfOrientation) {
                when(it) {
                    rlPdfPageSize -> ActivityLauncher.launchIntent(Intent(this@PDFPreviewSettingActivity, PDFPreviewPageSizeActivity::class.java))
                    rlPdfOrientation -> ActivityLauncher.showPopup(
                        PDFPreviewOrientationDialog(this@PDFPreviewSettingActivity) { updateSummary() },
                        this@PDFPreviewSettingActivity
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the page size screen lands here, which is how its choice reaches the
        // summary.
        updateSummary()
    }

    fun updateSummary() {
        binding.apply {
            PDFConstants.instance.run {
                currentPageSize.also {
                    tvPdfPageSize.text = "${it.sizeName}  ${it.sizeStr}"
                }
                currentOrientation.also {
                    tvPdfPageOrientation.text = it.nameStr
                }
            }
        }
    }

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // Each toggle is saved at once, with no confirm step as on the page size screen.
        getMmkv().putBoolean(PDFConstants.instance.pageMarginKey, isChecked)
    }

}

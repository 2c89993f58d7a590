/*
 * Shows a centred two-button popup with a title, a message and two button pairs supplied by the
 * caller, each pair holding a label and a click listener. One shared handler serves both buttons.
 * It picks the listener by which view was clicked, runs it, then dismisses.
 */
package cn.mitera.qnscanner.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cn.qn.helper.ext.setOnClickNoRepeat
import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.databinding.DialogCommonContentBinding
import com.lxj.xpopup.core.CenterPopupView
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class CommonDialog(
    context: Context, val title: CharSequence, val content: CharSequence,
    val positiveBtnAction: Pair<CharSequence, View.OnClickListener>,
    val negativeBtnAction: Pair<CharSequence, View.OnClickListener>
) : CenterPopupView(context) {

    //view binding
    val mViewBind: DialogCommonContentBinding by lazy {
        DialogCommonContentBinding.bind(popupImplView)
    }

    override fun onCreate() = mViewBind.run {

        tvTitle.text = this@CommonDialog.title

        tvHint.text = this@CommonDialog.content

        // positiveBtnAction labels and drives btnConfirm, and negativeBtnAction drives btnCancel.
        btnConfirm.text = this@CommonDialog.positiveBtnAction.first

        btnCancel.text = this@CommonDialog.negativeBtnAction.first

        setOnClickNoRepeat(this.btnCancel, this.btnConfirm) {
            // The clicked view is compared against the two bound buttons to pick which caller
            // listener to run.
            when(it) {
                this.btnConfirm -> {
                    this@CommonDialog.positiveBtnAction.second.onClick(it)
                }

                this.btnCancel -> {
                    this@CommonDialog.negativeBtnAction.second.onClick(it)
                }
            }
            // Dismiss follows the caller's listener, for either button.
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_common_content

    /**
     * Width is capped at 320 dp, converted to pixels.
     */
    override fun getMaxWidth(): Int = AutoSizeUtils.dp2px(context, 320f)

}

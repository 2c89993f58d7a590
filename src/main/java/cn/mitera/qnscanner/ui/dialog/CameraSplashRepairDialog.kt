/*
 * Shows a centred guide popup for the old-photo repair feature and logs a guide event each time
 * onCreate runs. The confirm text and the close icon share one handler, which logs a try event,
 * calls the callback and dismisses. bivView also gets a global layout listener built from the
 * binding and this dialog.
 */
package cn.mitera.qnscanner.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import app.ui.observer.ActivityLauncher
import cn.qn.helper.ext.setOnClickNoRepeat
import app.ui.dialog.listener.AnimatingLayoutListener
import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.databinding.DialogCameraRepairSplashBinding
import com.lxj.xpopup.core.CenterPopupView
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ViewConstructor")
class CameraSplashRepairDialog(context: Context, val mType: Int, val callbark: CameraSplashRepairCallback) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    //view binding
    val mViewBind: DialogCameraRepairSplashBinding by lazy {
        DialogCameraRepairSplashBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_camera_repair_splash

    /**
     * Width is capped at 290 dp, converted to pixels.
     */
    override fun getMaxWidth(): Int = AutoSizeUtils.dp2px(context, 290f)
    override fun onCreate() {
        ActivityLauncher.logEvent("Oldphoto_guide")
        mViewBind.run {
            setOnClickNoRepeat(this.tvCameraSplashConfirm, this.ivClose) {
                ActivityLauncher.logEvent("Oldphoto_guide_try")
                callbark.onConfirm()
                dismiss()
            }

            // Registered inside onCreate, after the layout has been inflated into popupImplView.
            // The listener receives both the binding and this dialog.
            bivView.viewTreeObserver.addOnGlobalLayoutListener(
                AnimatingLayoutListener(
                    mViewBind,
                    this@CameraSplashRepairDialog
                )
            )
        }

    }

    fun interface CameraSplashRepairCallback {
        fun onConfirm()
    }

}

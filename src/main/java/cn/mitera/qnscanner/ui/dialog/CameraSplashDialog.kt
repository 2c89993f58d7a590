/*
 * Shows a centred popup that introduces a scan mode chosen by mType. Types 3 and 4 share one hint
 * text and each get their own image, while any other type gets an empty hint and image resource 0.
 * Confirming or closing logs an event for type 3 or 4, calls the callback, then dismisses.
 */
package cn.mitera.qnscanner.ui.dialog

import android.content.Context
import app.ui.observer.ActivityLauncher
import cn.qn.helper.ext.setOnClickNoRepeat
import cn.mitera.qnscanner.R
import cn.mitera.qnscanner.databinding.DialogCameraSplashBinding
import com.lxj.xpopup.core.CenterPopupView
import me.jessyan.autosize.utils.AutoSizeUtils

class CameraSplashDialog(context: Context, val mType: Int, val callbark: CameraSplashCallback) : CenterPopupView(context) {

    //view binding
    val mViewBind: DialogCameraSplashBinding by lazy {
        // Bound lazily to popupImplView, which holds the layout from getImplLayoutId, so it should
        // only be read once the popup content exists, as it is in onCreate.
        DialogCameraSplashBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_camera_splash

    /**
     * Caps the popup width at 270 dp, converted to pixels for the current screen.
     */
    override fun getMaxWidth(): Int = AutoSizeUtils.dp2px(context, 270f)

    override fun onCreate() = mViewBind.run {

        //具体内容 根据type区分
        tvCameraSplashHint.text = getCameraSplashHintStr()

        //图片 根据type区分
        ivCameraSplashBg.setImageResource(getCameraSplashResource())

        //点击事件
        setOnClickNoRepeat(this.tvCameraSplashConfirm, this.ivClose) {
            // Only types 3 and 4 log an event; any other type goes straight to the callback.
            when(mType) {
                3 -> {
                    ActivityLauncher.logEvent("Driver_try")
                }

                4 -> {
                    ActivityLauncher.logEvent("Passport_try")
                }
            }

            // The callback runs before dismiss, and it runs the same way for the confirm text and
            // the close icon.
            callbark.onConfirm()
            dismiss()
        }

    }

    //按扫描类型显示提示内容
    private fun getCameraSplashHintStr(): String = when(mType) {
        3,
        4 -> {
            "Scan certificates 1:1 onto a single page.You can make a2-sided e-copy of an ID card in 1min.100% ready forprinting. Watermark protection is also available."
        }
        else -> ""
    }

    //按扫描类型获取资源
    private fun getCameraSplashResource(): Int = when(mType) {
        3 -> {
            R.mipmap.ic_camera_splash_idcard
        }
        4 -> {
            R.mipmap.ic_camera_splash_passport
        }
        else -> 0
    }

    fun interface CameraSplashCallback {
        fun onConfirm()
    }

}

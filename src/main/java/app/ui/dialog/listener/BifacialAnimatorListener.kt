/*
 * Updates the dialog's bifacial view from an Int animator, storing the raw progress and its
 * percentage of bifacialMax, then redraws.
 */
package app.ui.dialog.listener

import android.animation.ValueAnimator
import cn.mitera.qnscanner.ui.dialog.CameraSplashRepairDialog

class BifacialAnimatorListener(private val dialog: CameraSplashRepairDialog) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        this@BifacialAnimatorListener.dialog.mViewBind.bivView.apply {
            val progress = animation.animatedValue as Int
            bifacialProgress = progress
            // 换算为百分比
            bifacialCompletePercent = progress * 100 / bifacialMax
            invalidate()
        }
    }
}

/*
 * Starts a one-time value animation on a camera-repair splash dialog once its view has been laid
 * out, and passes each animated pixel value to a BifacialAnimatorListener bound to the same
 * dialog.
 */
package app.ui.dialog.listener;

import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import cn.mitera.qnscanner.databinding.DialogCameraRepairSplashBinding;
import cn.mitera.qnscanner.ui.dialog.CameraSplashRepairDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class AnimatingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final DialogCameraRepairSplashBinding binding;

    public final CameraSplashRepairDialog dialog;

    public AnimatingLayoutListener(DialogCameraRepairSplashBinding dialogCameraRepairSplashBinding, CameraSplashRepairDialog cameraSplashRepairDialog) {
        this.binding = dialogCameraRepairSplashBinding;
        this.dialog = cameraSplashRepairDialog;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first makes the animation start only on the first layout pass; otherwise
        // every later layout pass would start another animator.
        binding.bivView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int dp2px = AutoSizeUtils.dp2px(dialog.getContext(), 290.0F);
        // Integer division: if 290dp converts to 870px, half is 435 and quarter is 217, so the
        // values run 435, 652, 218.
        int half = dp2px / 2;
        int quarter = dp2px / 4;
        // Swing from the middle to the right and then to the left
        ValueAnimator animator = ValueAnimator.ofInt(half, half + quarter, half - quarter);
        animator.setDuration(2000L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new BifacialAnimatorListener(dialog));
        animator.start();
    }
}

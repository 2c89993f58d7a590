/*
 * Reacts to the selected camera mode number by updating the hint text, showing an intro dialog for
 * some modes, and revealing the batch button or scan-hint views. Mode 2 gets a
 * CameraSplashRepairDialog, modes 3 and 4 get a CameraSplashDialog, and other modes get none. Any
 * dialog is shown through ActivityLauncher.showPopup over a dimmed backdrop.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.databinding.ActivityCameraBinding;
import cn.mitera.qnscanner.ui.activity.CameraActivity;
import cn.mitera.qnscanner.ui.dialog.CameraSplashDialog;
import cn.mitera.qnscanner.ui.dialog.CameraSplashRepairDialog;

import com.lxj.xpopup.core.CenterPopupView;

import app.ui.observer.ActivityLauncher;

public final class CameraHintObserver implements Observer {
    public final CameraActivity activity;

    public CameraHintObserver(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CenterPopupView cameraSplashDialog;
        CameraActivity cameraActivity = this.activity;
        ((ActivityCameraBinding) cameraActivity.getBinding()).tvCrmeraTypeHint.setText(ActivityLauncher.getCameraTypeHint(((Number) obj).intValue()));
        // For example, value 3 builds a CameraSplashDialog, shows it, and then shows the scan hint
        // with ic_cam_hint_3.
        int intValue = ((Number) obj).intValue();
        if (intValue == 2) {
            cameraSplashDialog = new CameraSplashRepairDialog(cameraActivity, ((Number) obj).intValue(), new CameraSplashRepairListener());
        } else if (intValue == 3 || intValue == 4) {
            cameraSplashDialog = new CameraSplashDialog(cameraActivity, ((Number) obj).intValue(), new CameraSplashListener());
        } else {
            cameraSplashDialog = null;
        }
        if (cameraSplashDialog != null) {
            // The backdrop colour is ARGB: black at alpha 0xCC.
            ActivityLauncher.showPopup(cameraSplashDialog, cameraActivity, "#CC000000");
        }
        // Mode 1 only reveals the batch button, and mode 2 changes no views here. This method only
        // ever sets views visible, so switching to another mode hides nothing.
        if (((Number) obj).intValue() == 1) {
            ((ActivityCameraBinding) cameraActivity.getBinding()).ivFileScanBatch.setVisibility(0);
        } else if (((Number) obj).intValue() == 2) {
        } else {
            if (((Number) obj).intValue() == 3) {
                ((ActivityCameraBinding) cameraActivity.getBinding()).ivCameraScanHint.setVisibility(0);
                ((ActivityCameraBinding) cameraActivity.getBinding()).ivCameraScanHint.setImageResource(R.mipmap.ic_cam_hint_3);
            } else if (((Number) obj).intValue() == 4) {
                ((ActivityCameraBinding) cameraActivity.getBinding()).ivCameraScanHint.setVisibility(0);
                ((ActivityCameraBinding) cameraActivity.getBinding()).ivCameraScanHint.setImageResource(R.mipmap.ic_cam_hint_4);
            }
        }
    }
}

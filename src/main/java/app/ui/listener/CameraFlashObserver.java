/*
 * Mirrors each observed Flash mode onto both the camera preview and the flash button icon, so the
 * two stay in step.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.databinding.ActivityCameraBinding;
import cn.mitera.qnscanner.ui.activity.CameraActivity;

import com.otaliastudios.cameraview.controls.Flash;

public final class CameraFlashObserver implements Observer {
    public final CameraActivity activity;

    public CameraFlashObserver(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The view receives the exact mode, but only Flash.OFF gets the off icon. Any other mode
        // shows the on icon.
        Flash flash = (Flash) obj;
        CameraActivity cameraActivity = this.activity;
        ((ActivityCameraBinding) cameraActivity.getBinding()).cameraView.setFlash(flash);
        ((ActivityCameraBinding) cameraActivity.getBinding()).ivCameraFlash.setImageResource(flash == Flash.OFF ? R.mipmap.ic_cam_flash_off : R.mipmap.ic_cam_flash_on);
    }
}

/*
 * Hands each observed Facing value straight to the camera preview, so the observed source decides
 * which lens the CameraView uses.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.databinding.ActivityCameraBinding;
import cn.mitera.qnscanner.ui.activity.CameraActivity;

import com.otaliastudios.cameraview.controls.Facing;

public final class CameraFacingObserver implements Observer {
    public final CameraActivity activity;

    public CameraFacingObserver(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    /**
     * The value is cast to Facing, so the source must emit that type.
     */
    @Override
    public final void onChanged(Object obj) {
        ((ActivityCameraBinding) this.activity.getBinding()).cameraView.setFacing((Facing) obj);
    }
}

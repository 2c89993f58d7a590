/*
 * Swaps the batch-mode button icon each time the observed Boolean changes.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.databinding.ActivityCameraBinding;
import cn.mitera.qnscanner.ui.activity.CameraActivity;

public final class BatchModeObserver implements Observer {
    public final CameraActivity activity;

    public BatchModeObserver(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    /**
     * The icon is the inverse of the value: false shows the "on" image and true the "off" image.
     * The value must be a non-null Boolean.
     */
    @Override
    public final void onChanged(Object obj) {
        ((ActivityCameraBinding) this.activity.getBinding()).ivFileScanBatch.setImageResource(!((Boolean) obj).booleanValue() ? R.mipmap.ic_cam_batch_on : R.mipmap.ic_cam_batch_off);
    }
}

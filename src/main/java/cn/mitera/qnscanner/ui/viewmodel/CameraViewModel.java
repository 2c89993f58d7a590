/*
 * Holds the camera screen's state as observable values: flash mode, lens facing, a numeric capture
 * type and a flag for whether capture is allowed. The constructor starts these at off, back and
 * true, leaving the capture type unset. trackPhotoEvent reads the current capture type and sends
 * at most one named event through ActivityLauncher.logEvent.
 */
package cn.mitera.qnscanner.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.qn.helper.base.BaseViewModel;
import cn.qn.helper.core.livedata.BooleanLiveData;
import cn.qn.helper.core.livedata.IntLiveData;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import app.ui.observer.ActivityLauncher;

/**
 * 相机VM
 */
public final class CameraViewModel extends BaseViewModel {

    public final MutableLiveData<Flash> flashMode = new MutableLiveData<>();
    public final MutableLiveData<Facing> facing = new MutableLiveData<>();
    public final IntLiveData captureType = new IntLiveData();

    public BooleanLiveData canCapture = new BooleanLiveData();

    public CameraViewModel() {
        flashMode.setValue(Flash.OFF);
        facing.setValue(Facing.BACK);
        canCapture.setValue(true);
    }

    public final void trackPhotoEvent(final boolean isPhoto) {
        int i = captureType.getValue();
        // Types 2, 3 and 4 log only when isPhoto is true. Type 1 logs in both cases; for example,
        // isPhoto false gives "Document_photo". Any other type logs nothing.
        switch (i) {
            case 3: {
                if (!isPhoto) {
                    return;
                }
                ActivityLauncher.logEvent("Driver_photo");
            }
            break;
            case 2: {
                if (!isPhoto) {
                    return;
                }
                ActivityLauncher.logEvent("Oldphoto_photo");
            }
            break;
            case 1:
                ActivityLauncher.logEvent(isPhoto ? "Document_take_pictures" : "Document_photo");
                break;
            case 4:
                if (!isPhoto) {
                    return;
                }
                ActivityLauncher.logEvent("Passport_photo");
        }
    }
}

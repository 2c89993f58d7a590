/*
 * Toggles the crop screen between the whole image and the detected crop. The select-all button
 * icon follows the flag, and the crop view either selects the full image or restores the points
 * PhotoCropAutoCropObserver stored in the model.
 */
package app.docs.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.databinding.ActivityPhotoCropBinding;
import cn.mitera.qnscanner.ui.activity.docs.PhotoCropActivity;
import cn.mitera.qnscanner.ui.viewmodel.PhotoCropModel;

import com.allen.library.SuperTextView;

public final class PhotoCropSelectAllObserver implements Observer {
    public final PhotoCropActivity activity;

    public PhotoCropSelectAllObserver(PhotoCropActivity photoCropActivity) {
        this.activity = photoCropActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PhotoCropActivity activity = this.activity;
        Boolean selected = (Boolean) obj;
        SuperTextView btnSelectAll = ((ActivityPhotoCropBinding) activity.getBinding()).btnSelectAll;
        int icon = selected.booleanValue() ? 2131558409 : 2131558410;
        // Update the button's icon
        if (btnSelectAll.t != null) {
            btnSelectAll.v.setMargins(btnSelectAll.B, 0, 0, 0);
            btnSelectAll.t.setImageResource(icon);
        }
        // If no points have been detected yet, deselecting still shows the full image.
        if (selected || ((PhotoCropModel) activity.getMViewModel()).autoPoints == null) {
            ((ActivityPhotoCropBinding) activity.getBinding()).ivAutoCrop.selectFullImage();
        } else {
            ((ActivityPhotoCropBinding) activity.getBinding()).ivAutoCrop.setCropPoints(((PhotoCropModel) activity.getMViewModel()).autoPoints);
        }
    }
}

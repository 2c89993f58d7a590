/*
 * Toggles the crop view between the full image when true and the current file's auto-detected
 * points when false.
 */
package app.ui.scan.crop;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.ui.activity.scan.CommonCropActivity;

public final class CommonCropObserver implements Observer {
    public CommonCropObserver(CommonCropActivity commonCropActivity) {
        this.activity = commonCropActivity;
    }

    public final CommonCropActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Boolean selectAll = (Boolean) obj;
        if (selectAll) {
            activity.getBinding().ivAutoCrop.selectFullImage();
        } else {
            // The points are read from the view model's current file at the moment of each change.
            activity.getBinding().ivAutoCrop.setCropPoints(activity.getMViewModel().getCurrentFile().getAutoPoints());
        }
    }
}

/*
 * Switches the preview crop area between the whole image and the stored auto-detected points, and
 * labels the toggle button with the mode it would switch to next.
 */
package app.ui.repair.preview;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.ui.activity.repair.RepairPhotoPreviewActivity;

public final class SelectAllObserver implements Observer {
    public SelectAllObserver(RepairPhotoPreviewActivity repairPhotoPreviewActivity) {
        this.activity = repairPhotoPreviewActivity;
    }

    public final RepairPhotoPreviewActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Boolean selectAll = (Boolean) obj;
        TextView btnSelectAll;
        String text;
        // With no detected points there is nothing to restore, so even a false value falls back to
        // the whole image and the button keeps offering "Auto".
        if (selectAll || activity.getMViewModel().autoPoints == null) {
            activity.getBinding().ivAutoCrop.selectFullImage();
            btnSelectAll = activity.getBinding().btnSelectAll;
            text = "Auto";
        } else {
            activity.getBinding().ivAutoCrop
                    .setCropPoints(activity.getMViewModel().autoPoints);
            btnSelectAll = activity.getBinding().btnSelectAll;
            text = "All";
        }
        btnSelectAll.setText(text);
    }
}

/*
 * Toggles the repeat-crop view between selecting the whole image and the file bean's stored auto
 * points.
 */
package app.docs.listeners;

import androidx.lifecycle.Observer;

import cn.mitera.qnscanner.databinding.ActivityRepeatCropBinding;
import cn.mitera.qnscanner.ui.activity.docs.RepeatCropActivity;

public final class RepeatCropObserver implements Observer {
    public final RepeatCropActivity activity;

    public RepeatCropObserver(RepeatCropActivity repeatCropActivity) {
        this.activity = repeatCropActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RepeatCropActivity activity = this.activity;
        Boolean selected = (Boolean) obj;
        // True selects the full image; false restores the points kept on the file bean instead of
        // scanning again.
        if (selected) {
            ((ActivityRepeatCropBinding) activity.getBinding()).ivAutoCrop.selectFullImage();
        } else {
            ((ActivityRepeatCropBinding) activity.getBinding()).ivAutoCrop.setCropPoints(activity.getFileBean().getAutoPoints());
        }
    }
}

/*
 * Observer that tells the activity's load service to show its success content for any emitted
 * Boolean; true and false are treated the same.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import cn.qn.helper.base.BaseVmActivity;

public final class ActivitySuccessObserver implements Observer {
    public final BaseVmActivity activity;

    public ActivitySuccessObserver(BaseVmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        BaseVmActivity activity = this.activity;
        Boolean success = (Boolean) t;
        activity.getLoadService().showSuccess();
    }
}

/*
 * LiveData observer bound to a BaseVmActivity that switches its load service to the empty-state
 * callback on every emitted value, whatever the LoadStatus contains.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import helper.base.ui.state.LoadStatus;
import cn.qn.helper.base.BaseVmActivity;
import cn.qn.helper.widget.state.BaseEmptyCallback;

public final class ActivityEmptyObserver implements Observer {
    public final BaseVmActivity activity;

    public ActivityEmptyObserver(BaseVmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        BaseVmActivity activity = this.activity;
        LoadStatus loadStatus = (LoadStatus) t;
        activity.getLoadService().showCallback(BaseEmptyCallback.class);
    }
}

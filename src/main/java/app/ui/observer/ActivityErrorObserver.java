/*
 * Observer for LoadStatus values on a BaseVmActivity. Every value shows its message as a short
 * toast. Only code 2 also swaps the activity's load service to the error callback; other codes
 * leave the load service unchanged.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import helper.base.ui.state.LoadStatus;
import cn.qn.helper.base.BaseVmActivity;
import cn.qn.helper.widget.state.BaseErrorCallback;

public final class ActivityErrorObserver implements Observer {
    public final BaseVmActivity activity;

    public ActivityErrorObserver(BaseVmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        BaseVmActivity activity = this.activity;
        LoadStatus loadStatus = (LoadStatus) t;
        if (loadStatus.code == 2) {
            activity.getLoadService().showCallback(BaseErrorCallback.class);
        }
        ToastUtils.showShort(loadStatus.message);
    }
}

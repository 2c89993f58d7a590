/*
 * Runnable that performs a BaseVmActivity's setup by calling initView with the Bundle captured at
 * construction and then initData, always in that order.
 */
package app.ui.observer;

import android.os.Bundle;

import cn.qn.helper.base.BaseVmActivity;

public final class ActivityRestoreTask implements Runnable {
    public final BaseVmActivity activity;
    public final Bundle bundle;

    public ActivityRestoreTask(BaseVmActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        BaseVmActivity activity = this.activity;
        Bundle bundle = this.bundle;
        activity.initView(bundle);
        activity.initData();
    }
}

/*
 * Runnable that calls the fragment's initView with the Bundle captured at construction; unlike the
 * activity task, it does not call initData.
 */
package app.ui.observer;

import android.os.Bundle;

import cn.qn.helper.base.BaseVmFragment;

public final class FragmentRestoreTask implements Runnable {
    public final BaseVmFragment fragment;
    public final Bundle bundle;

    public FragmentRestoreTask(BaseVmFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        BaseVmFragment fragment = this.fragment;
        Bundle bundle = this.bundle;
        fragment.initView(bundle);
    }
}

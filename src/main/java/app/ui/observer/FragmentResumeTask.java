/*
 * Runnable that sets the fragment's public isFirst field to false when run and touches no other
 * state.
 */
package app.ui.observer;

import cn.qn.helper.base.BaseVmFragment;

public final class FragmentResumeTask implements Runnable {
    public final BaseVmFragment fragment;

    public FragmentResumeTask(BaseVmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BaseVmFragment fragment = this.fragment;
        fragment.isFirst = false;
    }
}

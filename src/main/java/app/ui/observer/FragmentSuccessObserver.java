/*
 * Observer that tells the fragment's load service to show its success content for any emitted
 * Boolean; true and false are treated the same.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import cn.qn.helper.base.BaseVmFragment;

public final class FragmentSuccessObserver implements Observer {
    public final BaseVmFragment fragment;

    public FragmentSuccessObserver(BaseVmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        BaseVmFragment fragment = this.fragment;
        Boolean it = (Boolean) t;
        fragment.getLoadService().showSuccess();
    }
}

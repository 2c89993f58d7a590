/*
 * LiveData observer bound to a BaseVmFragment that switches its load service to the empty-state
 * callback on every emitted value, whatever the LoadStatus contains.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import helper.base.ui.state.LoadStatus;
import cn.qn.helper.base.BaseVmFragment;
import cn.qn.helper.widget.state.BaseEmptyCallback;

public final class FragmentEmptyObserver implements Observer {
    public final BaseVmFragment fragment;

    public FragmentEmptyObserver(BaseVmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        BaseVmFragment fragment = this.fragment;
        LoadStatus loadStatus = (LoadStatus) t;
        fragment.getLoadService().showCallback(BaseEmptyCallback.class);
    }
}

/*
 * Observer for LoadStatus values on a BaseVmFragment. Every value shows its message as a short
 * toast. Only code 2 also swaps the fragment's load service to the error callback; other codes
 * leave the load service unchanged.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import helper.base.ui.state.LoadStatus;
import cn.qn.helper.base.BaseVmFragment;
import cn.qn.helper.widget.state.BaseErrorCallback;

public final class FragmentErrorObserver implements Observer {
    public final BaseVmFragment fragment;

    public FragmentErrorObserver(BaseVmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        BaseVmFragment fragment = this.fragment;
        LoadStatus loadStatus = (LoadStatus) t;
        if (loadStatus.code == 2) {
            fragment.getLoadService().showCallback(BaseErrorCallback.class);
        }
        ToastUtils.showShort(loadStatus.message);
    }
}

/*
 * Observer that maps each ViewState onto a BaseVmFragment's UI by its state number. For states 1
 * and 3, show true calls StatusBarHelper.showStatusBar with the value's data, and show false calls
 * hideStatusBar. State 2 switches the load service to the loading callback only when show is true.
 * Any other state is ignored.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import app.ui.helper.StatusBarHelper;
import helper.base.ui.state.ViewState;
import cn.qn.helper.base.BaseVmFragment;
import cn.qn.helper.widget.state.BaseLoadingCallback;

public final class FragmentLoadingObserver implements Observer {
    public final BaseVmFragment fragment;

    public FragmentLoadingObserver(BaseVmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        BaseVmFragment fragment = this.fragment;
        ViewState viewState = (ViewState) t;
        switch (viewState.state) {
            case 1: {
                boolean show = viewState.show;
                if (show) {
                    StatusBarHelper.showStatusBar(fragment, viewState.data);
                } else {
                    StatusBarHelper.hideStatusBar(fragment);
                }
                break;
            }
            // State 2 never hides anything: with show false the load service is left as it is.
            case 2:
                if (viewState.show) {
                    fragment.getLoadService().showCallback(BaseLoadingCallback.class);
                }
                break;
            case 3: {
                boolean show = viewState.show;
                if (show) {
                    StatusBarHelper.showStatusBar(fragment, viewState.data);
                } else {
                    StatusBarHelper.hideStatusBar(fragment);
                }
                break;
            }
        }
    }
}

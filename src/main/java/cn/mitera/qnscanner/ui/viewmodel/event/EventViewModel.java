/*
 * Event bus view model that declares no fields of its own; other behavior comes from
 * BaseViewModel.
 */
package cn.mitera.qnscanner.ui.viewmodel.event;

import cn.qn.helper.base.BaseViewModel;
import cn.qn.helper.core.livedata.event.EventLiveData;

/**
 * 全局页面事件总线
 */
public final class EventViewModel extends BaseViewModel {

    public EventViewModel() {
        new EventLiveData<>();
        new EventLiveData<>();
    }
}

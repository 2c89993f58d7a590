package cn.qn.helper.core.livedata.event;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * 事件处理中的LiveData
 */
public final class EventLiveData<T> extends UnPeekLiveData<T> {

}

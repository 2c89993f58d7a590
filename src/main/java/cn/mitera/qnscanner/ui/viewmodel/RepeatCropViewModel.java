/*
 * Holds an observable cropFinished flag, given no value here, and two plain booleans, keepOriginal
 * and autoCrop, which start false.
 */
package cn.mitera.qnscanner.ui.viewmodel;

import cn.qn.helper.base.BaseViewModel;
import cn.qn.helper.core.livedata.BooleanLiveData;

public final class RepeatCropViewModel extends BaseViewModel {

    public final BooleanLiveData cropFinished = new BooleanLiveData();

    public boolean keepOriginal;
    public boolean autoCrop;
}

/*
 * Holds crop screen state: a busy flag that starts false, and a public Point array, autoPoints,
 * that stays null until assigned.
 */
package cn.mitera.qnscanner.ui.viewmodel;

import android.graphics.Point;

import cn.qn.helper.base.BaseViewModel;
import cn.qn.helper.core.livedata.BooleanLiveData;

public final class PhotoCropModel extends BaseViewModel {

    public final BooleanLiveData busy = new BooleanLiveData();

    public Point[] autoPoints;

    public PhotoCropModel() {
        busy.setValue(false);
    }
}

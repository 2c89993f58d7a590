/*
 * Raw-typed LiveData whose getValue returns 0.0 for null; any stored value that is not a Double
 * throws ClassCastException.
 */
package cn.qn.helper.core.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * double类型的livedata，减少空判断
 */
public final class DoubleLiveData extends MutableLiveData {


    @Override
    public Object getValue() {
        Double value = (Double) super.getValue();
        return value == null ? 0.0D : value;
    }
}

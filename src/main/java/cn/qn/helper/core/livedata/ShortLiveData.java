/*
 * Raw-typed LiveData whose getValue returns short 0 for null; any stored value that is not a Short
 * throws ClassCastException.
 */
package cn.qn.helper.core.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * short类型的livedata，减少空判断
 */
public final class ShortLiveData extends MutableLiveData {
    @Override public Object getValue() {
        Short value = (Short) super.getValue();
        return value == null ? (short) 0 : value;
    }
}

/*
 * Integer LiveData whose getValue returns 0 instead of null when the value is unset or null.
 */
package cn.qn.helper.core.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * int类型的livedata，减少空判断
 */
public final class IntLiveData extends MutableLiveData<Integer> {


    @Override
    public Integer getValue() {
        Integer value = super.getValue();
        return value == null ? 0 : value;
    }
}

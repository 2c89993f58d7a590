/*
 * Boolean LiveData whose getValue returns false instead of null when no value has been set or null
 * was set.
 */
package cn.qn.helper.core.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

/**
 *
 *
 * boolean类型的livedata，减少空判断
 */
public final class BooleanLiveData extends MutableLiveData<Boolean> {
    @NonNull
    @Override public Boolean getValue() {
        Boolean value = super.getValue();
        return value == null ? false : value;
    }
}

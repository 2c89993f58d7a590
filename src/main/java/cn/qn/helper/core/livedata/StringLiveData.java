/*
 * Raw-typed LiveData whose getValue returns "" for null; any stored value that is not a String
 * throws ClassCastException.
 */
package cn.qn.helper.core.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * string类型的livedata，减小空判断
 */
public final class StringLiveData extends MutableLiveData {
    @Override public Object getValue() {
        String str = (String) super.getValue();
        return str == null ? "" : str;
    }
}

/*
 * Raw-typed LiveData whose getValue returns byte 0 for null; any stored value that is not a Byte
 * throws ClassCastException.
 */
package cn.qn.helper.core.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * byte类型的livedata，减少空判断
 */
public final class ByteLiveData extends MutableLiveData {
    @Override public Object getValue() {
        Byte value = (Byte) super.getValue();
        return value == null ? (byte) 0 : value;
    }
}

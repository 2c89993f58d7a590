/*
 * Raw-typed LiveData that starts holding 0F. If null is later set, getValue throws
 * NullPointerException; if a value that is not a Float is set, it throws ClassCastException.
 */
package cn.qn.helper.core.livedata;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

/**
 *
 *
 * float类型的livedata，减少空判断
 */
public final class FloatLiveData extends MutableLiveData {

    public FloatLiveData() {
        super(0F);
    }


    @Override
    public Object getValue() {
        Object value = super.getValue();
        Objects.requireNonNull(value);
        return (Float) value;
    }
}

/*
 * LoadSir state callback whose view is inflated from R.layout.layout_error.
 */
package cn.qn.helper.widget.state;

import cn.qn.helper.R;

import com.kingja.loadsir.callback.Callback;

/**
 * 错误状态页面
 */
public final class BaseErrorCallback extends Callback {


    @Override
    public int onCreateView() {
        return R.layout.layout_error;
    }
}

/*
 * LoadSir state callback whose view is inflated from R.layout.layout_empty.
 */
package cn.qn.helper.widget.state;

import cn.qn.helper.R;

import com.kingja.loadsir.callback.Callback;

/**
 * 占位状态页面
 */
public final class BaseEmptyCallback extends Callback {


    @Override
    public int onCreateView() {
        return R.layout.layout_empty;
    }
}

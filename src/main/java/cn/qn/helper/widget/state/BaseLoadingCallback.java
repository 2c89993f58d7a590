/*
 * LoadSir state callback whose view is inflated from R.layout.layout_loading. Its onReloadEvent
 * returns true for every event, whatever context and view are passed in.
 */
package cn.qn.helper.widget.state;

import android.content.Context;
import android.view.View;

import cn.qn.helper.R;

import com.kingja.loadsir.callback.Callback;

/**
 * 加载状态页面
 */
public final class BaseLoadingCallback extends Callback {


    @Override
    public int onCreateView() {
        return R.layout.layout_loading;
    }


    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }
}

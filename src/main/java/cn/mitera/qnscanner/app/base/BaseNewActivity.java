package cn.mitera.qnscanner.app.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.qn.helper.base.BaseVBActivity;
import cn.qn.helper.base.BaseViewModel;
import cn.mitera.qnscanner.R;

import com.hjq.bar.TitleBar;

import e.k.a.g_2;

import k.i.b.Intrinsics;

/**
 * ViewBinding counterpart of BaseActivity. The title bar is inflated but not stored, so no click
 * listener is set.
 */
public abstract class BaseNewActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseVBActivity<VM, VB> {

    @Override
    public View createTitleBarView() {
        final View inflate = LayoutInflater.from(this).inflate(2131427465, null);
        final View findViewById = inflate.findViewById(R.id.customToolBar);
        // Fails if the layout has no customToolBar; the cast fails if that view is not a TitleBar.
        Intrinsics.d(findViewById, "titleBarView.findViewById(R.id.customToolBar)");
        final TitleBar titleBar = (TitleBar) findViewById;
        Intrinsics.e(titleBar, "<set-?>");
        return inflate;
    }

    @Override
    public void initStatusBar() {
        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            final g_2 statusBarConfig = g_2.n(this);
            statusBarConfig.d(true);
            statusBarConfig.k(2131034175);
            statusBarConfig.f();
        }
    }
}

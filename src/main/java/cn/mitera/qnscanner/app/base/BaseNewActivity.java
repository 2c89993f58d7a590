/*
 * BaseNewActivity is the view-binding activity base. It inflates the same title bar layout and
 * applies the same status bar setup as BaseActivity. It keeps no TitleBar reference and attaches
 * no click listener.
 */
package cn.mitera.qnscanner.app.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.qn.helper.base.BaseVBActivity;
import cn.qn.helper.base.BaseViewModel;
import cn.mitera.qnscanner.R;

import com.hjq.bar.TitleBar;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNewActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseVBActivity<VM, VB> {

    @Override
    public View createTitleBarView() {
        final View inflate = LayoutInflater.from(this).inflate(2131427465, null);
        final View findViewById = inflate.findViewById(R.id.customToolBar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "titleBarView.findViewById(R.id.customToolBar)");
        // The cast throws if the view with this id is not a TitleBar, but the bar itself is not
        // kept.
        final TitleBar titleBar = (TitleBar) findViewById;
        Intrinsics.checkNotNullParameter(titleBar, "<set-?>");
        return inflate;
    }

    @Override
    public void initStatusBar() {
        // The status bar is configured only when isStatusBarEnabled() returns true.
        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            final ImmersionBar statusBarConfig = ImmersionBar.with(this);
            statusBarConfig.fitsSystemWindows(true);
            statusBarConfig.statusBarColor(2131034175);
            statusBarConfig.init();
        }
    }
}

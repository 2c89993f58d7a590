/*
 * BaseActivity is the data-binding activity base. It builds the shared title bar, keeps a
 * reference to it, and routes its clicks. It also applies the common immersive status bar setup.
 * createTitleBarView must run before getTitleBar, which throws while mToolbar is unset. Subclasses
 * react to the right-hand title bar button by overriding onTitleClicked.
 */
package cn.mitera.qnscanner.app.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.qn.helper.base.BaseDbActivity;
import cn.qn.helper.base.BaseViewModel;
import cn.mitera.qnscanner.R;

import com.hjq.bar.TitleBar;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseDbActivity<VM, DB> {
    /**
     * The field is set in createTitleBarView and stays null before that.
     */
    public TitleBar mToolbar;

    public final TitleBar getTitleBar() {
        TitleBar titleBar = this.mToolbar;
        if (titleBar != null) {
            return titleBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mToolbar");
        throw null;
    }

    @Override // cn.qn.helper.base.BaseDbActivity
    public View createTitleBarView() {
        // The inflate call passes no parent, so the root gets no layout params from a container.
        final View inflate = LayoutInflater.from(this).inflate(2131427465, null);
        final View findViewById = inflate.findViewById(R.id.customToolBar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "titleBarView.findViewById(R.id.customToolBar)");
        // The cast throws ClassCastException if the view with this id is not a TitleBar.
        final TitleBar titleBar = (TitleBar) findViewById;
        Intrinsics.checkNotNullParameter(titleBar, "<set-?>");
        this.mToolbar = titleBar;
        // Reading the bar back through the getter ties the later calls to the stored field.
        final TitleBar titleBar2 = this.getTitleBar();
        // A right click forwards to onTitleClicked, a left click finishes the activity, and a title click does nothing.
        titleBar2.listener = new OnTitleBarListener() {
            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                final BaseActivity baseActivity = BaseActivity.this;
                baseActivity.onTitleClicked();
            }

            @Override
            public void onLeftClick(View view) {
                final BaseActivity baseActivity = BaseActivity.this;
                baseActivity.finish();
            }
        };
        // Clicks on the title, left and right views go to the TitleBar itself, which holds the listener set above.
        titleBar2.getTitleView().setOnClickListener(titleBar2);
        titleBar2.getLeftView().setOnClickListener(titleBar2);
        titleBar2.getRightView().setOnClickListener(titleBar2);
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

    /**
     * This is the hook for the right-hand title bar button and does nothing by default.
     */
    public void onTitleClicked() {

    }
}

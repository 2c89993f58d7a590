package cn.mitera.qnscanner.app.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.qn.helper.base.BaseDbActivity;
import cn.qn.helper.base.BaseViewModel;
import cn.mitera.qnscanner.R;

import com.hjq.bar.TitleBar;

import com.gyf.immersionbar.ImmersionBar;
import e.l.a.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for data-binding activities. It inflates the shared title bar and wires its clicks to
 * onTitleClicked and finish.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseDbActivity<VM, DB> {
    public TitleBar mToolbar;

    /**
     * Valid only after createTitleBarView has run; before that mToolbar is null and this throws.
     */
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
        final View inflate = LayoutInflater.from(this).inflate(2131427465, null);
        final View findViewById = inflate.findViewById(R.id.customToolBar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "titleBarView.findViewById(R.id.customToolBar)");
        final TitleBar titleBar = (TitleBar) findViewById;
        Intrinsics.checkNotNullParameter(titleBar, "<set-?>");
        this.mToolbar = titleBar;
        final TitleBar titleBar2 = this.getTitleBar();
        // Callback b forwards to onTitleClicked, c finishes the activity, and a does nothing.
        titleBar2.n = new b() {
            @Override
            public void a(View view) {
            }

            @Override
            public void b(View view) {
                final BaseActivity baseActivity = BaseActivity.this;
                baseActivity.onTitleClicked();
            }

            @Override
            public void c(View view) {
                final BaseActivity baseActivity = BaseActivity.this;
                baseActivity.finish();
            }
        };
        // Clicks on p, o and q go to the TitleBar itself, which holds the listener n set above.
        titleBar2.p.setOnClickListener(titleBar2);
        titleBar2.o.setOnClickListener(titleBar2);
        titleBar2.q.setOnClickListener(titleBar2);
        return inflate;
    }

    @Override
    public void initStatusBar() {
        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            final ImmersionBar statusBarConfig = ImmersionBar.with(this);
            statusBarConfig.fitsSystemWindows(true);
            statusBarConfig.statusBarColor(2131034175);
            statusBarConfig.init();
        }
    }

    /**
     * Empty by default; subclasses override it to react to title clicks.
     */
    public void onTitleClicked() {

    }
}

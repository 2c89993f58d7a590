/*
 * bind wraps a view already inflated from activity_app_web_view, and inflate creates one. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent and pass on to
 * ViewDataBinding, whose result is cast to this type. A subclass hands the view that has an id to
 * the constructor, which stores it for callers to use directly.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.mitera.qnscanner.R;

/**
 * Typed holder for R.layout.activity_app_web_view. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityAppWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWebviewRoot;

  /**
   * _localFieldCount goes straight to ViewDataBinding. llWebviewRoot must be the view with that id
   * from the same layout.
   */
  public ActivityAppWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWebviewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebviewRoot = llWebviewRoot;
  }

  public static ActivityAppWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppWebViewBinding)bind(component, view, R.layout.activity_app_web_view);
  }

  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAppWebViewBinding)inflateInternal(inflater, R.layout.activity_app_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view. The inflater therefore leaves the
    // root's layout_ attributes unapplied until the view is added to a parent.
    return (ActivityAppWebViewBinding)inflateInternal(inflater, R.layout.activity_app_web_view, null, false, component);
  }
}

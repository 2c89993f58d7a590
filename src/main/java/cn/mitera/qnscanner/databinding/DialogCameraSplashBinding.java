/*
 * Gives typed access to the camera splash layout's four views that have ids: a background and a
 * close ImageView, and a confirm and a hint TextView. All static bind and inflate overloads pass
 * R.layout.dialog_camera_splash to ViewDataBinding's bind or inflateInternal. The non-deprecated
 * overloads fill in DataBindingUtil's default component. A subclass sets the final fields once,
 * through the constructor, after it has found the views.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.mitera.qnscanner.R;

/**
 * Typed holder for R.layout.dialog_camera_splash. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class DialogCameraSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCameraSplashBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCameraSplashConfirm;

  @NonNull
  public final TextView tvCameraSplashHint;

  /**
   * The views are kept as passed; _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to watch.
   */
  public DialogCameraSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCameraSplashBg,
      ImageView ivClose,
      TextView tvCameraSplashConfirm,
      TextView tvCameraSplashHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCameraSplashBg = ivCameraSplashBg;
    this.ivClose = ivClose;
    this.tvCameraSplashConfirm = tvCameraSplashConfirm;
    this.tvCameraSplashHint = tvCameraSplashHint;
  }

  public static DialogCameraSplashBinding bind(@NonNull View view) {
    // DataBindingUtil's default component stays null unless an app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout resolves to a different binding type.
    return (DialogCameraSplashBinding)bind(component, view, R.layout.dialog_camera_splash);
  }

  @NonNull
  public static DialogCameraSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCameraSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the inflated view's
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCameraSplashBinding)inflateInternal(inflater, R.layout.dialog_camera_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCameraSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the XML root's layout_ attributes are ignored and the root
    // comes back detached.
    return (DialogCameraSplashBinding)inflateInternal(inflater, R.layout.dialog_camera_splash, null, false, component);
  }
}

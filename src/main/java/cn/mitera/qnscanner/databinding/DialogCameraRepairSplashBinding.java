/*
 * Gives typed access to the camera repair splash layout's three views that have ids: a
 * BifacialView, a close ImageView and a confirm TextView. Each static bind or inflate overload
 * names R.layout.dialog_camera_repair_splash and ends in ViewDataBinding's bind or
 * inflateInternal. The non-deprecated overloads supply DataBindingUtil's default component.
 * Because the fields are final, a subclass constructor that has found the views sets them once.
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
import cn.mitera.qnscanner.widget.BifacialView;

/**
 * Typed holder for R.layout.dialog_camera_repair_splash. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class DialogCameraRepairSplashBinding extends ViewDataBinding {
  @NonNull
  public final BifacialView bivView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCameraSplashConfirm;

  /**
   * The view arguments are stored exactly as passed; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public DialogCameraRepairSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BifacialView bivView,
      ImageView ivClose,
      TextView tvCameraSplashConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bivView = bivView;
    this.ivClose = ivClose;
    this.tvCameraSplashConfirm = tvCameraSplashConfirm;
  }

  public static DialogCameraRepairSplashBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraRepairSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's layout maps to another binding class, the cast throws ClassCastException.
    return (DialogCameraRepairSplashBinding)bind(component, view, R.layout.dialog_camera_repair_splash);
  }

  @NonNull
  public static DialogCameraRepairSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCameraRepairSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the inflated layout is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraRepairSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCameraRepairSplashBinding)inflateInternal(inflater, R.layout.dialog_camera_repair_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCameraRepairSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved and returns a detached root.
    return (DialogCameraRepairSplashBinding)inflateInternal(inflater, R.layout.dialog_camera_repair_splash, null, false, component);
  }
}

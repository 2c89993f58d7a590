/*
 * Provides typed access to the views of the splash SKU details layout: a submit button, two images
 * and two hint labels. It also supplies static methods to inflate that layout or wrap a view built
 * from it. Overloads without a component argument take the default binding component and forward
 * to the overload that accepts one. That overload calls the ViewDataBinding base with the layout
 * id and casts the returned binding to this class.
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
 * Typed holder for R.layout.activity_splash_sku_details. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivitySplashSkuDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivBtnArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSkuPageHint;

  @NonNull
  public final TextView tvSkuPriceHint;

  /**
   * Parameters follow alphabetical field order. The two ImageView and the two hint TextView
   * arguments each share a type, so a swap compiles yet wires the wrong view to a field.
   */
  public ActivitySplashSkuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      ImageView ivBtnArrow,
      ImageView ivClose,
      TextView tvSkuPageHint,
      TextView tvSkuPriceHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivBtnArrow = ivBtnArrow;
    this.ivClose = ivClose;
    this.tvSkuPageHint = tvSkuPageHint;
    this.tvSkuPriceHint = tvSkuPriceHint;
  }

  public static ActivitySplashSkuDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashSkuDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base creates a binding for the view using this layout's id, and the result is cast to
    // this type.
    return (ActivitySplashSkuDetailsBinding)bind(component, view, R.layout.activity_splash_sku_details);
  }

  @NonNull
  public static ActivitySplashSkuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashSkuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashSkuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and receives the inflated view only when attachToRoot is true.
    return (ActivitySplashSkuDetailsBinding)inflateInternal(inflater, R.layout.activity_splash_sku_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashSkuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root must be added by the caller.
    return (ActivitySplashSkuDetailsBinding)inflateInternal(inflater, R.layout.activity_splash_sku_details, null, false, component);
  }
}

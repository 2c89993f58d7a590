/*
 * Provides typed references to four views of activity_sku_sale_details, three ImageViews and a
 * hint TextView, along with static factories. bind wraps a view already inflated from that layout
 * and inflate creates one. Each path passes the layout id to ViewDataBinding and casts the
 * returned binding to this type, and the overloads that lack a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySkuSaleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnConfig;

  @NonNull
  public final ImageView ivBtnArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSkuPageHint;

  /**
   * Views are stored exactly as passed; a subclass must have looked them up from the layout with
   * matching types.
   */
  public ActivitySkuSaleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnConfig, ImageView ivBtnArrow, ImageView ivClose,
      TextView tvSkuPageHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfig = btnConfig;
    this.ivBtnArrow = ivBtnArrow;
    this.ivClose = ivClose;
    this.tvSkuPageHint = tvSkuPageHint;
  }

  public static ActivitySkuSaleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkuSaleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySkuSaleDetailsBinding)bind(component, view, R.layout.activity_sku_sale_details);
  }

  @NonNull
  public static ActivitySkuSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkuSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkuSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySkuSaleDetailsBinding)inflateInternal(inflater, R.layout.activity_sku_sale_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySkuSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySkuSaleDetailsBinding)inflateInternal(inflater, R.layout.activity_sku_sale_details, null, false, component);
  }
}

/*
 * Gives typed access to five views of the activity_sku_sale2_details layout: three images, a hint
 * text and a price text. The bind overloads attach this type to a view tree already inflated from
 * that layout, and the inflate overloads inflate it first through inflateInternal. Both paths cast
 * the ViewDataBinding they get back to this class, and the overloads without a component argument
 * supply DataBindingUtil's default one.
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

public abstract class ActivitySkuSale2DetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnConfig;

  @NonNull
  public final ImageView ivBtnArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSkuPageHint;

  @NonNull
  public final TextView tvSkuPrice;

  /**
   * Only a subclass that has looked up the views can call this, because the class is abstract; the
   * fields it sets are final and public.
   */
  public ActivitySkuSale2DetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnConfig, ImageView ivBtnArrow, ImageView ivClose,
      TextView tvSkuPageHint, TextView tvSkuPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfig = btnConfig;
    this.ivBtnArrow = ivBtnArrow;
    this.ivClose = ivClose;
    this.tvSkuPageHint = tvSkuPageHint;
    this.tvSkuPrice = tvSkuPrice;
  }

  public static ActivitySkuSale2DetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkuSale2DetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_sku_sale2_details; the layout id
    // lets the library pick the matching subclass.
    return (ActivitySkuSale2DetailsBinding)bind(component, view, R.layout.activity_sku_sale2_details);
  }

  @NonNull
  public static ActivitySkuSale2DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkuSale2DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkuSale2DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, parent and attach flag are handed to ViewDataBinding.inflateInternal
    // unchanged.
    return (ActivitySkuSale2DetailsBinding)inflateInternal(inflater, R.layout.activity_sku_sale2_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySkuSale2DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySkuSale2DetailsBinding)inflateInternal(inflater, R.layout.activity_sku_sale2_details, null, false, component);
  }
}

/*
 * Gives typed access to four views of the item_sku2_details layout: an ImageView, a RelativeLayout
 * and two TextViews. The inflate overloads reach ViewDataBinding.inflateInternal with the layout
 * id, while bind wraps a root view that is already inflated. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms, so both end in the
 * same calls.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mitera.qnscanner.R;

public abstract class ItemSku2DetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSaveTag;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvSkuGoods;

  @NonNull
  public final TextView tvSkuPrice;

  /**
   * Parameters follow field name order; each view is stored once in a final field and never
   * reassigned.
   */
  public ItemSku2DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSaveTag, RelativeLayout rlRoot, TextView tvSkuGoods, TextView tvSkuPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSaveTag = ivSaveTag;
    this.rlRoot = rlRoot;
    this.tvSkuGoods = tvSkuGoods;
    this.tvSkuPrice = tvSkuPrice;
  }

  /**
   * No parent and no attach; the caller must place the returned root view itself.
   */
  @NonNull
  public static ItemSku2DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout joins root; with false, root only supplies layout
   * parameters, so a parent can add the row later.
   */
  @NonNull
  public static ItemSku2DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSku2DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls and bind name R.layout.item_sku2_details, so a layout change
    // touches all three.
    return ViewDataBinding.<ItemSku2DetailsBinding>inflateInternal(inflater, R.layout.item_sku2_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSku2DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSku2DetailsBinding>inflateInternal(inflater, R.layout.item_sku2_details, null, false, component);
  }

  /**
   * Binds an already inflated tree; view must be this layout's root.
   */
  public static ItemSku2DetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSku2DetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSku2DetailsBinding)bind(component, view, R.layout.item_sku2_details);
  }
}

/*
 * Exposes typed references to the six views of the activity_sku_details layout: a submit text, a
 * close image, a RecyclerView list and three text views. Static bind overloads wrap a view that is
 * already inflated, while the inflate overloads create the layout first. Both pass
 * R.layout.activity_sku_details, fall back to DataBindingUtil's default component and cast the
 * result to this abstract type.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.mitera.qnscanner.R;

public abstract class ActivitySkuDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvSkuDetailsText;

  @NonNull
  public final TextView tvSkuPageHint;

  @NonNull
  public final TextView tvSkuPageText;

  /**
   * The six view arguments go into final public fields, so callers reach the views directly
   * instead of through findViewById; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ActivitySkuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ImageView ivClose, RecyclerView rlvList, TextView tvSkuDetailsText,
      TextView tvSkuPageHint, TextView tvSkuPageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.rlvList = rlvList;
    this.tvSkuDetailsText = tvSkuDetailsText;
    this.tvSkuPageHint = tvSkuPageHint;
    this.tvSkuPageText = tvSkuPageText;
  }

  public static ActivitySkuDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkuDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySkuDetailsBinding)bind(component, view, R.layout.activity_sku_details);
  }

  @NonNull
  public static ActivitySkuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it; with true, the view is added to root.
   */
  @NonNull
  public static ActivitySkuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySkuDetailsBinding)inflateInternal(inflater, R.layout.activity_sku_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySkuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (ActivitySkuDetailsBinding)inflateInternal(inflater, R.layout.activity_sku_details, null, false, component);
  }
}

/*
 * Gives typed access to nine views of the fragment_one layout: a TitleBar, an AppCompatImageView,
 * two ImageViews, a TextView and four LinearLayouts. Callers get an instance from an inflate
 * overload, which reaches ViewDataBinding.inflateInternal with the layout id, or from bind when
 * the view tree is already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so one code path does
 * the work for each.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import cn.mitera.qnscanner.R;

public abstract class FragmentOneBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar customToolBar;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final ImageView ivLeftSetting;

  @NonNull
  public final ImageView ivRightVip;

  @NonNull
  public final LinearLayout llBtnDocScan;

  @NonNull
  public final LinearLayout llBtnRepairPhotos;

  @NonNull
  public final LinearLayout llBtnSacnIdCard;

  @NonNull
  public final LinearLayout llBtnScanPassport;

  @NonNull
  public final TextView tvRightVipInfo;

  /**
   * Parameters run in field name order and the subclass fills each from its array slot, so views
   * of the same type, such as the four LinearLayouts, must not be swapped when this list is
   * edited.
   */
  public FragmentOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar customToolBar, AppCompatImageView ivBanner, ImageView ivLeftSetting,
      ImageView ivRightVip, LinearLayout llBtnDocScan, LinearLayout llBtnRepairPhotos,
      LinearLayout llBtnSacnIdCard, LinearLayout llBtnScanPassport, TextView tvRightVipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolBar = customToolBar;
    this.ivBanner = ivBanner;
    this.ivLeftSetting = ivLeftSetting;
    this.ivRightVip = ivRightVip;
    this.llBtnDocScan = llBtnDocScan;
    this.llBtnRepairPhotos = llBtnRepairPhotos;
    this.llBtnSacnIdCard = llBtnSacnIdCard;
    this.llBtnScanPassport = llBtnScanPassport;
    this.tvRightVipInfo = tvRightVipInfo;
  }

  /**
   * No parent and no attach; the caller places the returned root view.
   */
  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call or the one below, both naming R.layout.fragment_one;
    // bind names it too, so a layout rename touches three lines.
    return ViewDataBinding.<FragmentOneBinding>inflateInternal(inflater, R.layout.fragment_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneBinding>inflateInternal(inflater, R.layout.fragment_one, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere; view must be the root of fragment_one.
   */
  public static FragmentOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentOneBinding.
    return (FragmentOneBinding)bind(component, view, R.layout.fragment_one);
  }
}

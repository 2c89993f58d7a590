/*
 * Gives screens typed access to the seven views with ids in R.layout.activity_common_scan_details:
 * two ScaleImageViews, an ImageView, a RelativeLayout and three TextViews. A screen either builds
 * the layout through one of the inflate overloads or wraps an already inflated view with bind.
 * Each shorter overload fills in DataBindingUtil's default component and forwards to a longer one.
 * The longer overload calls the ViewDataBinding helper for this layout id and casts the result.
 * Subclasses pass the views they looked up to the constructor, which stores them in the final
 * fields.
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
import cn.mitera.qnscanner.widget.ScaleImageView;

/**
 * Typed holder for R.layout.activity_common_scan_details. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityCommonScanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnScanExport;

  @NonNull
  public final TextView btnScanSave;

  @NonNull
  public final TextView btnScanWatermark;

  @NonNull
  public final ScaleImageView ivPreview1;

  @NonNull
  public final ScaleImageView ivPreview2;

  @NonNull
  public final ImageView ivWaterMark;

  @NonNull
  public final RelativeLayout rlImgRoot;

  /**
   * Parameters arrive in field-name order, and each view is stored exactly as given, so the caller
   * must pass views already cast to these types.
   */
  public ActivityCommonScanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnScanExport,
      TextView btnScanSave,
      TextView btnScanWatermark,
      ScaleImageView ivPreview1,
      ScaleImageView ivPreview2,
      ImageView ivWaterMark,
      RelativeLayout rlImgRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanExport = btnScanExport;
    this.btnScanSave = btnScanSave;
    this.btnScanWatermark = btnScanWatermark;
    this.ivPreview1 = ivPreview1;
    this.ivPreview2 = ivPreview2;
    this.ivWaterMark = ivWaterMark;
    this.rlImgRoot = rlImgRoot;
  }

  public static ActivityCommonScanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonScanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonScanDetailsBinding)bind(component, view, R.layout.activity_common_scan_details);
  }

  @NonNull
  public static ActivityCommonScanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with no parent, so the new view tree is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonScanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonScanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters.
    return (ActivityCommonScanDetailsBinding)inflateInternal(inflater, R.layout.activity_common_scan_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonScanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCommonScanDetailsBinding)inflateInternal(inflater, R.layout.activity_common_scan_details, null, false, component);
  }
}

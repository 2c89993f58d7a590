/*
 * Wraps the views of the repair photo preview layout: three text buttons and a CropImageView. It
 * provides static methods that either inflate the layout or bind a view already inflated from it.
 * Overloads lacking a component obtain the default one and forward to the overload that accepts
 * one. That overload calls the ViewDataBinding base with this layout's id and casts the result to
 * this class.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.mitera.qnscanner.R;
import cn.mitera.smartcropperlib.view.CropImageView;

/**
 * Typed holder for R.layout.activity_repair_photo_preview. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityRepairPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnRotate;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final CropImageView ivAutoCrop;

  /**
   * Parameter order is alphabetical: btnNext, btnRotate, btnSelectAll, ivAutoCrop. The three
   * TextView slots share a type, so a misordered subclass call still compiles but binds the wrong
   * buttons.
   */
  public ActivityRepairPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext,
      TextView btnRotate,
      TextView btnSelectAll,
      CropImageView ivAutoCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnRotate = btnRotate;
    this.btnSelectAll = btnSelectAll;
    this.ivAutoCrop = ivAutoCrop;
  }

  public static ActivityRepairPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base creates the binding for the given view using the layout id. The cast then narrows
    // it to this type.
    return (ActivityRepairPhotoPreviewBinding)bind(component, view, R.layout.activity_repair_photo_preview);
  }

  @NonNull
  public static ActivityRepairPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and may be null. When it is
    // true, the inflated view also joins root.
    return (ActivityRepairPhotoPreviewBinding)inflateInternal(inflater, R.layout.activity_repair_photo_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepairPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to add the root view.
    return (ActivityRepairPhotoPreviewBinding)inflateInternal(inflater, R.layout.activity_repair_photo_preview, null, false, component);
  }
}

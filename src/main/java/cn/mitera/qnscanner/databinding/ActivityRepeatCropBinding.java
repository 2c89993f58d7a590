/*
 * Makes the views of the repeat crop layout available as typed fields: four text buttons and a
 * CropImageView. It offers bind and inflate factories to obtain them. Component-free overloads
 * look up the default binding component and forward to the overload that takes one. That overload
 * passes this layout's id to the ViewDataBinding base and casts the result.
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
 * Typed holder for R.layout.activity_repeat_crop. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityRepeatCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnRotateLeft;

  @NonNull
  public final TextView btnRotateRight;

  @NonNull
  public final TextView btnSwitch;

  @NonNull
  public final CropImageView ivAutoCrop;

  /**
   * Four TextView parameters come in a row, btnNext, btnRotateLeft, btnRotateRight, btnSwitch. A
   * subclass passing them out of order compiles but links the wrong buttons to these names.
   */
  public ActivityRepeatCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext,
      TextView btnRotateLeft,
      TextView btnRotateRight,
      TextView btnSwitch,
      CropImageView ivAutoCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateRight = btnRotateRight;
    this.btnSwitch = btnSwitch;
    this.ivAutoCrop = ivAutoCrop;
  }

  public static ActivityRepeatCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepeatCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to construct for the view. The returned value is
    // cast to this type.
    return (ActivityRepeatCropBinding)bind(component, view, R.layout.activity_repeat_crop);
  }

  @NonNull
  public static ActivityRepeatCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepeatCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepeatCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters. The view is added to root only if attachToRoot is true.
    return (ActivityRepeatCropBinding)inflateInternal(inflater, R.layout.activity_repeat_crop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepeatCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller must place the returned root.
    return (ActivityRepeatCropBinding)inflateInternal(inflater, R.layout.activity_repeat_crop, null, false, component);
  }
}

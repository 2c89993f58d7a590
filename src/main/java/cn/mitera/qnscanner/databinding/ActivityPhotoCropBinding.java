/*
 * Exposes the views of the photo crop layout as public fields: two text buttons, a SuperTextView
 * and a CropImageView. It also supplies factory methods that either inflate that layout or wrap a
 * view already built from it. Overloads without a component fetch the default binding component
 * and delegate to the component-taking form. That form calls the ViewDataBinding base with the
 * layout id and casts what it returns.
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
import com.allen.library.SuperTextView;

/**
 * Typed holder for R.layout.activity_photo_crop. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityPhotoCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnRetake;

  @NonNull
  public final SuperTextView btnSelectAll;

  @NonNull
  public final CropImageView ivAutoCrop;

  /**
   * Arguments come in alphabetical field order. A subclass must put each view in the slot of the
   * same name and type, because the fields are final and cannot be corrected after construction.
   */
  public ActivityPhotoCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      TextView btnRetake,
      SuperTextView btnSelectAll,
      CropImageView ivAutoCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnRetake = btnRetake;
    this.btnSelectAll = btnSelectAll;
    this.ivAutoCrop = ivAutoCrop;
  }

  public static ActivityPhotoCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_photo_crop lets the base pick the binding class that matches this
    // layout.
    return (ActivityPhotoCropBinding)bind(component, view, R.layout.activity_photo_crop);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The inflated view is added to it only when attachToRoot is
    // true.
    return (ActivityPhotoCropBinding)inflateInternal(inflater, R.layout.activity_photo_crop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach, so the caller places the
    // returned root itself.
    return (ActivityPhotoCropBinding)inflateInternal(inflater, R.layout.activity_photo_crop, null, false, component);
  }
}

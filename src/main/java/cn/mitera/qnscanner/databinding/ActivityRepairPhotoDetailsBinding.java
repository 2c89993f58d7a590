/*
 * Holds the views of the repaired-photo details layout: a BifacialView and two text buttons. It
 * supplies static bind and inflate methods to obtain it. Calls without a component use the default
 * binding component and route to the component-taking overload. That overload hands this layout's
 * id to the ViewDataBinding base and casts the returned binding to this type.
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
import cn.mitera.qnscanner.widget.BifacialView;

/**
 * Typed holder for R.layout.activity_repair_photo_details. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityRepairPhotoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BifacialView bivRepairPhoto;

  @NonNull
  public final TextView btnExportImg;

  @NonNull
  public final TextView btnSaveAlbum;

  /**
   * Views must be given in the order bivRepairPhoto, btnExportImg, btnSaveAlbum. A subclass that
   * swaps the two TextView arguments would compile but wire each button to the other field.
   */
  public ActivityRepairPhotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BifacialView bivRepairPhoto,
      TextView btnExportImg,
      TextView btnSaveAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bivRepairPhoto = bivRepairPhoto;
    this.btnExportImg = btnExportImg;
    this.btnSaveAlbum = btnSaveAlbum;
  }

  public static ActivityRepairPhotoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairPhotoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base builds the binding from the view and the layout id, and the result is cast to this
    // type.
    return (ActivityRepairPhotoDetailsBinding)bind(component, view, R.layout.activity_repair_photo_details);
  }

  @NonNull
  public static ActivityRepairPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. When it is false, root, which may be null, only
    // shapes the layout parameters.
    return (ActivityRepairPhotoDetailsBinding)inflateInternal(inflater, R.layout.activity_repair_photo_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRepairPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the caller must place the returned root view.
    return (ActivityRepairPhotoDetailsBinding)inflateInternal(inflater, R.layout.activity_repair_photo_details, null, false, component);
  }
}

/*
 * The ten views of activity_camera that have ids, the CameraView preview among them, are handed in
 * once by the subclass constructor. The screen then reads them through these public fields. bind
 * wraps an inflated view and inflate creates one; both fill in the default component when none is
 * given and cast the ViewDataBinding result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.mitera.qnscanner.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Typed holder for R.layout.activity_camera. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivAlbumPreview;

  @NonNull
  public final ImageView ivCameraAlbum;

  @NonNull
  public final ImageView ivCameraFlash;

  @NonNull
  public final ImageView ivCameraScanHint;

  @NonNull
  public final ImageView ivCameraTake;

  @NonNull
  public final ImageView ivFileScanBatch;

  @NonNull
  public final LinearLayout llAlbumRoot;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvCrmeraTypeHint;

  /**
   * The parameters follow the fields' alphabetical order, not their place in the layout, and the
   * subclass must pass the views in this same order. Swapping two of the ImageViews would still
   * compile but would bind the wrong views.
   */
  public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView,
      ImageView ivAlbumPreview,
      ImageView ivCameraAlbum,
      ImageView ivCameraFlash,
      ImageView ivCameraScanHint,
      ImageView ivCameraTake,
      ImageView ivFileScanBatch,
      LinearLayout llAlbumRoot,
      TextView tvAlbumCount,
      TextView tvCrmeraTypeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivAlbumPreview = ivAlbumPreview;
    this.ivCameraAlbum = ivCameraAlbum;
    this.ivCameraFlash = ivCameraFlash;
    this.ivCameraScanHint = ivCameraScanHint;
    this.ivCameraTake = ivCameraTake;
    this.ivFileScanBatch = ivFileScanBatch;
    this.llAlbumRoot = llAlbumRoot;
    this.tvAlbumCount = tvAlbumCount;
    this.tvCrmeraTypeHint = tvCrmeraTypeHint;
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component, the default from DataBindingUtil is used. root and attachToRoot go
    // unchanged to the inflater, and attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCameraBinding)inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give a detached view, and the inflater ignores the layout_
    // attributes of its root.
    return (ActivityCameraBinding)inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }
}

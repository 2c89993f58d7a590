/*
 * mapBindings looks up the root once and fills an array of eleven slots: the root RelativeLayout
 * in slot 0 and each view with an id in the slot sViewsWithIds gives it. The private constructor
 * casts those slots to the types the parent expects. There are no variables and no observed
 * fields, so binding work is limited to clearing a dirty flag.
 */
package cn.mitera.qnscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.mitera.qnscanner.R;
import com.otaliastudios.cameraview.CameraView;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slots run 1 to 10 here, while the parent takes its views in alphabetical order. That is
    // why the super call reads slots 1, 9, 7, 6, 3, 5, 4, 8, 10, 2.
    sViewsWithIds.put(R.id.cameraView, 1);
    sViewsWithIds.put(R.id.tvCrmeraTypeHint, 2);
    sViewsWithIds.put(R.id.ivCameraScanHint, 3);
    sViewsWithIds.put(R.id.ivFileScanBatch, 4);
    sViewsWithIds.put(R.id.ivCameraTake, 5);
    sViewsWithIds.put(R.id.ivCameraFlash, 6);
    sViewsWithIds.put(R.id.ivCameraAlbum, 7);
    sViewsWithIds.put(R.id.llAlbumRoot, 8);
    sViewsWithIds.put(R.id.ivAlbumPreview, 9);
    sViewsWithIds.put(R.id.tvAlbumCount, 10);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 11;

  private long mDirtyFlags = -1L;

  public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CameraView) bindings[1]
        , (ImageView) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then tags the root with this binding, which is how
    // the binding is found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted as handled, though nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

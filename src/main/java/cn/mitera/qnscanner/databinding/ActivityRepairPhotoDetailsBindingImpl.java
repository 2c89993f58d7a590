/*
 * Supplies the concrete binding for the repaired-photo details layout. It finds each id-bearing
 * view and the root by slot number and passes the views to the parent constructor. It keeps a
 * single dirty-flag word for pending rebinds. The layout binds no data, so executeBindings only
 * clears the flag and the variable and field hooks do nothing with their input.
 */
package cn.mitera.qnscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.widget.BifacialView;

public class ActivityRepairPhotoDetailsBindingImpl extends ActivityRepairPhotoDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id gets a slot starting at 1. Slot 0 belongs to the RelativeLayout root, which is why
   * NUM_VIEWS is one more than the three ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bivRepairPhoto, 1);
    sViewsWithIds.put(R.id.btnExportImg, 2);
    sViewsWithIds.put(R.id.btnSaveAlbum, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 4;

  /**
   * Zero means no rebind is pending. Construction sets the value to 1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityRepairPhotoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private ActivityRepairPhotoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three slots arrive in parameter order: bivRepairPhoto is slot 1, btnExportImg slot 2 and
    // btnSaveAlbum slot 3.
    super(bindingComponent, root, 0
        , (BifacialView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root tag, then setRootTag attaches this binding to the root so it can be looked
    // up from the view.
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
    // The layout has no variables, so every call is ignored and reports true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the dirty flag is reset, because no expressions need evaluating.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

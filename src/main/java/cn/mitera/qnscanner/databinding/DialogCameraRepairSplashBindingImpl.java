/*
 * Concrete binding for the camera repair splash layout: it finds the views by id, hands them to
 * DialogCameraRepairSplashBinding and keeps a single dirty bit. With no variables or observed
 * fields, executing bindings changes no view and only resets that bit. The public constructor must
 * run mapBindings before the private constructor reads the slots.
 */
package cn.mitera.qnscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.widget.BifacialView;

public class DialogCameraRepairSplashBindingImpl extends DialogCameraRepairSplashBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Tells mapBindings which array slot each view id fills.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The root LinearLayout takes slot 0 without an entry here, so three id'd views give NUM_VIEWS
    // of 4.
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.bivView, 2);
    sViewsWithIds.put(R.id.tvCameraSplashConfirm, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 4;

  /**
   * Starts with all bits set; the constructor's invalidateAll lowers it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogCameraRepairSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private DialogCameraRepairSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameter order differs from slot order: bivView comes from slot 2 and ivClose from
    // slot 1. The 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (BifacialView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the binding tag from the root once mapBindings has used it.
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings.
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
      // Pending from invalidateAll until the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted while storing none.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Has nothing to bind, so it only resets the flag that hasPendingBindings reads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Builds the concrete binding for the PDF preview setting layout. It gathers the layout's views
 * into an array indexed by id, passes them to the parent constructor, and keeps a flag word that
 * says whether a rebind is pending. The layout has no variables or observed fields, so
 * executeBindings only clears that flag, and setVariable and onFieldChange ignore their input.
 */
package cn.mitera.qnscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.mitera.qnscanner.R;
import com.suke.widget.SwitchButton;

public class ActivityPdfpreviewSettingBindingImpl extends ActivityPdfpreviewSettingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids start
   * at 1 and the highest slot must stay below NUM_VIEWS.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlPdfPageSize, 1);
    sViewsWithIds.put(R.id.tvPdfPageSize, 2);
    sViewsWithIds.put(R.id.rlPdfOrientation, 3);
    sViewsWithIds.put(R.id.tvPdfPageOrientation, 4);
    sViewsWithIds.put(R.id.switchView, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 6;

  /**
   * Nonzero means a rebind is pending. The constructor's call to invalidateAll overwrites the
   * starting value with 1, and executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityPdfpreviewSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private ActivityPdfpreviewSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast into the parent's parameter order. For example, switchView holds slot 5 in
    // sViewsWithIds, so bindings[5] becomes the SwitchButton argument.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        , (SwitchButton) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag comes before setRootTag stores this binding on the root view, so the
    // binding can later be found from that view.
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
      // Read under the same lock that invalidateAll and executeBindings use for writing, so a mark
      // set on another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so any id and value are ignored and true is returned.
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

/*
 * Turns an inflated view tree into the fields of ActivityPdfpreviewBinding. mapBindings returns
 * five slots: the root LinearLayout at 0 and the four views in sViewsWithIds at 1 to 4. The
 * private constructor casts them into the superclass, tags the root with this binding and
 * schedules a first pass. A pass only clears the dirty flag, as no variables or observable fields
 * are bound.
 */
package cn.mitera.qnscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.mitera.qnscanner.R;

public class ActivityPdfpreviewBindingImpl extends ActivityPdfpreviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlvList, 1);
    sViewsWithIds.put(R.id.btnPdfPageSetting, 2);
    sViewsWithIds.put(R.id.btnPdfWatermark, 3);
    sViewsWithIds.put(R.id.btnPdfExport, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 5;

  private long mDirtyFlags = -1L;

  public ActivityPdfpreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private ActivityPdfpreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by view, not by position: btnPdfExport, the first argument, is slot 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the single bit marks a full rebind as pending; requestRebind then schedules
    // executeBindings.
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
    // Accepts any variable id and value without storing either.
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

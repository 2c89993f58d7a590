/*
 * Builds the sku-details binding. mapBindings walks the inflated tree once and fills seven slots:
 * the RelativeLayout root in slot 0 and the six views with ids in slots 1 to 6, as listed in
 * sViewsWithIds. The private constructor casts those slots and passes them to the parent.
 * Rebinding is driven by mDirtyFlags: invalidateAll raises it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package cn.mitera.qnscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitera.qnscanner.R;

public class ActivitySkuDetailsBindingImpl extends ActivitySkuDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvSkuDetailsText, 2);
    sViewsWithIds.put(R.id.rlvList, 3);
    sViewsWithIds.put(R.id.tvSkuPageText, 4);
    sViewsWithIds.put(R.id.btnSubmit, 5);
    sViewsWithIds.put(R.id.tvSkuPageHint, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 7;

  /**
   * Starts at -1, with all bits set, so the binding reads as pending even before the constructor's
   * invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivitySkuDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private ActivitySkuDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag ties this binding to the root view.
    this.rootLayout.setTag(null);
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
    // Returns true for any variableId and stores nothing; executeBindings reads no variables.
    boolean variableSet = true;
      return variableSet;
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

/*
 * Completes the sale-details binding by mapping five slots from the inflated tree, the
 * RelativeLayout root at 0 and btnConfig, ivBtnArrow, tvSkuPageHint and ivClose at 1 to 4, then
 * passing them to the parent's constructor. There are no variables or observed fields, and
 * executeBindings only clears mDirtyFlags, so a rebind updates no views. The flag lets
 * hasPendingBindings report a requested rebind until it runs.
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

import cn.mitera.qnscanner.R;

public class ActivitySkuSaleDetailsBindingImpl extends ActivitySkuSaleDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the indexes the private constructor reads: ivClose is slot 4 and
   * tvSkuPageHint is slot 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnConfig, 1);
    sViewsWithIds.put(R.id.ivBtnArrow, 2);
    sViewsWithIds.put(R.id.tvSkuPageHint, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 5;

  private long mDirtyFlags = -1L;

  public ActivitySkuSaleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private ActivitySkuSaleDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The third argument is the local field count, 0 because onFieldChange observes nothing.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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

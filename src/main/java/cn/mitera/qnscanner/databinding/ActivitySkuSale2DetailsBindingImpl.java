/*
 * Wires the sale2-details binding by scanning the inflated tree into six slots: the root
 * RelativeLayout at 0 and the price, config, arrow, hint and close views at 1 to 5, as set in
 * sViewsWithIds. The private constructor reorders those slots into the parent's parameter order.
 * There are no variables or observed fields, so the only state is mDirtyFlags, which invalidateAll
 * sets and executeBindings clears.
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

public class ActivitySkuSale2DetailsBindingImpl extends ActivitySkuSale2DetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvSkuPrice, 1);
    sViewsWithIds.put(R.id.btnConfig, 2);
    sViewsWithIds.put(R.id.ivBtnArrow, 3);
    sViewsWithIds.put(R.id.tvSkuPageHint, 4);
    sViewsWithIds.put(R.id.ivClose, 5);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 6;

  private long mDirtyFlags = -1L;

  public ActivitySkuSale2DetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private ActivitySkuSale2DetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order follows the parent's fields, not the slots: tvSkuPrice is slot 1 but the
    // last argument, and btnConfig, slot 2, comes first.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the lock so that hasPendingBindings and executeBindings, which
    // also lock on this, see a consistent value; the rebind request is made outside the lock.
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

/*
 * Concrete binding for fragment_two: it fills a four-slot array from the view tree, casts the
 * slots into the parent's typed fields and runs an empty binding pass, as no variables or
 * observable fields are bound. A single long of dirty flags, accessed only under the object's
 * lock, is set by invalidateAll before requestRebind and cleared by executeBindings.
 */
package cn.mitera.qnscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.mitera.qnscanner.R;

public class FragmentTwoBindingImpl extends FragmentTwoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the root at 0: tv_docs_count 1, list_smart_refresh 2, list_recyclerView
    // 3.
    sViewsWithIds.put(R.id.tv_docs_count, 1);
    sViewsWithIds.put(R.id.list_smart_refresh, 2);
    sViewsWithIds.put(R.id.list_recyclerView, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Field order puts the RecyclerView first, so it takes bindings[3].
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root is held privately since the parent exposes only the views with mapped ids.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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

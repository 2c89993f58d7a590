/*
 * Concrete binding for the watermark dialog: one walk of the view tree fills a nine-slot array,
 * and the constructor casts each slot into the parent's typed fields. No variables or observable
 * fields are bound, so a binding pass only clears the dirty flags. The flags are one long guarded
 * by the object's lock; invalidateAll sets them and asks for a rebind, hasPendingBindings reads
 * them and executeBindings clears them.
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

public class DialogPdfWaterMarkBindingImpl extends DialogPdfWaterMarkBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // The numbers put here decide which array index each view lands in; index 0 is taken by the
    // root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_water_str, 1);
    sViewsWithIds.put(R.id.rlv_color, 2);
    sViewsWithIds.put(R.id.bar_water_size, 3);
    sViewsWithIds.put(R.id.tv_water_size, 4);
    sViewsWithIds.put(R.id.bar_water_alpha, 5);
    sViewsWithIds.put(R.id.tv_water_alpha, 6);
    sViewsWithIds.put(R.id.btn_cancel, 7);
    sViewsWithIds.put(R.id.btn_confirm, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogPdfWaterMarkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogPdfWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices come from the table above; bar_water_alpha was put at 5, so bindings[5] becomes
    // barWaterAlpha even though it is the first view argument.
    super(bindingComponent, root, 0
        , (com.warkiz.tickseekbar.TickSeekBar) bindings[5]
        , (com.warkiz.tickseekbar.TickSeekBar) bindings[3]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.EditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // The root is kept privately because the parent exposes only the views with mapped ids.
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

/*
 * Concrete binding for fragment_one: it fills a ten-slot array from the view tree once, casts each
 * slot into the parent's typed fields and runs an empty binding pass, since no variables or
 * observable fields are bound. Pending work is tracked in one long of dirty flags, read and
 * written only under the object's lock. invalidateAll sets it and calls requestRebind, and
 * executeBindings clears it.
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

public class FragmentOneBindingImpl extends FragmentOneBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot 0 is the root LinearLayout, so mapped ids start at 1; these numbers are the indices the
    // constructor below reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_tool_bar, 1);
    sViewsWithIds.put(R.id.iv_left_setting, 2);
    sViewsWithIds.put(R.id.iv_right_vip, 3);
    sViewsWithIds.put(R.id.tv_right_vip_info, 4);
    sViewsWithIds.put(R.id.iv_banner, 5);
    sViewsWithIds.put(R.id.ll_btn_doc_scan, 6);
    sViewsWithIds.put(R.id.ll_btn_repair_photos, 7);
    sViewsWithIds.put(R.id.ll_btn_sacn_id_card, 8);
    sViewsWithIds.put(R.id.ll_btn_scan_passport, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Arguments follow the parent's field order, not slot order: ivBanner, second here, comes from
    // slot 5, where iv_banner was put.
    super(bindingComponent, root, 0
        , (com.hjq.bar.TitleBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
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

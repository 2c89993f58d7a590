/*
 * Maps an inflated view tree onto the fields of ActivityCommonScanDetailsBinding. mapBindings
 * walks the root and returns an eight-slot array, with the root LinearLayout at slot 0 and each
 * view listed in sViewsWithIds at its own slot. The private constructor casts the slots into the
 * superclass fields and then schedules a first binding pass. That pass only clears the dirty flag,
 * because no variables or observable fields are bound.
 */
package cn.mitera.qnscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.mitera.qnscanner.R;
import cn.mitera.qnscanner.widget.ScaleImageView;

public class ActivityCommonScanDetailsBindingImpl extends ActivityCommonScanDetailsBinding {
  /**
   * Because no included layouts are given, mapBindings creates no nested bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlImgRoot, 1);
    sViewsWithIds.put(R.id.ivPreview1, 2);
    sViewsWithIds.put(R.id.ivPreview2, 3);
    sViewsWithIds.put(R.id.ivWaterMark, 4);
    sViewsWithIds.put(R.id.btnScanWatermark, 5);
    sViewsWithIds.put(R.id.btnScanSave, 6);
    sViewsWithIds.put(R.id.btnScanExport, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 8;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommonScanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private ActivityCommonScanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (ScaleImageView) bindings[2]
        , (ScaleImageView) bindings[3]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it.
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
    // Accepts any variable id without storing a value and reports it as handled.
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

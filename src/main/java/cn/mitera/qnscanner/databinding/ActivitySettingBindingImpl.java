/*
 * Implements the setting-screen binding by locating its root LinearLayout and three SuperTextView
 * rows once, at construction. mapBindings fills an array of NUM_VIEWS slots, using sViewsWithIds
 * to place each view that has an id, and the private constructor hands those slots to the parent's
 * fields. The layout has no variables or observed fields, so the dirty flag set by invalidateAll
 * is simply cleared again by executeBindings.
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

import com.allen.library.SuperTextView;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array; slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.stvPrivacyPolicy, 1);
    sViewsWithIds.put(R.id.stvTermsOfService, 2);
    sViewsWithIds.put(R.id.stvContactUs, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 4;

  private long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is not parameter order: stvContactUs sits in slot 3 but is the first argument, so
    // any change on either side must keep these indexes in step with sViewsWithIds.
    super(bindingComponent, root, 0
        , (SuperTextView) bindings[3]
        , (SuperTextView) bindings[1]
        , (SuperTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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

/*
 * Concrete binding for the welcome layout: it finds the views by id, passes them to
 * ActivityWelcomeBinding and tracks one dirty bit. The layout has no variables or observed fields,
 * so a rebind only clears that bit and writes nothing to the views. The public constructor runs
 * mapBindings first, because the private one reads the result by slot number.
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
import com.zhpan.bannerview.BannerViewPager;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root RelativeLayout, which needs no entry here; with four id'd views,
    // NUM_VIEWS is 5.
    sViewsWithIds.put(R.id.bannerView, 1);
    sViewsWithIds.put(R.id.ivStrText, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
    sViewsWithIds.put(R.id.ivBtnArrow, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 5;

  /**
   * All bits stay set until the constructor's invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: btnNext is slot 3 and
    // ivBtnArrow slot 4. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (BannerViewPager) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's binding tag, which mapBindings has already read.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding(root) finds it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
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
      // True from invalidateAll until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id, although nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so this only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}

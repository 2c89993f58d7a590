/*
 * Binds an inflated layout to the fields of ActivityDocsPreviewBinding. mapBindings scans the tree
 * into a seven-slot array, slot 0 for the root LinearLayout and slots 1 to 6 for the ids in
 * sViewsWithIds. The private constructor casts each slot into the superclass field for that view.
 * After construction a binding pass is requested; since no variables are bound, the pass only
 * resets the dirty flag that hasPendingBindings reads.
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
import com.zhpan.bannerview.BannerViewPager;

public class ActivityDocsPreviewBindingImpl extends ActivityDocsPreviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The key is the view id and the value its slot in the array mapBindings returns, for example
   * bannerView at 1 and btnNext at 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bannerView, 1);
    sViewsWithIds.put(R.id.rlvList, 2);
    sViewsWithIds.put(R.id.btnRetake, 3);
    sViewsWithIds.put(R.id.btnRotate, 4);
    sViewsWithIds.put(R.id.btnCrop, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Number of Views in this layout.
  private static final int NUM_VIEWS = 7;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityDocsPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_VIEWS, sIncludes, sViewsWithIds));
  }

  private ActivityDocsPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BannerViewPager) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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

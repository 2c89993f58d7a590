/*
 * Gives typed access to the two views of the dialog_pdf_preview_orientation layout, a Button and a
 * RecyclerView, and offers the ways to obtain that access. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads attach to a view tree
 * that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, so both paths behave
 * alike apart from the component.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitera.qnscanner.R;

public abstract class DialogPdfPreviewOrientationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComfirm;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * Called by the subclass with views already found in the inflated tree; the fields are final, so
   * these references stay fixed for the binding's life.
   */
  public DialogPdfPreviewOrientationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComfirm, RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComfirm = btnComfirm;
    this.rlvList = rlvList;
  }

  /**
   * Shortest form: no parent, not attached, default component, so the caller must place the
   * returned root view in a hierarchy itself.
   */
  @NonNull
  public static DialogPdfPreviewOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPdfPreviewOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfPreviewOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls and the bind call name the same layout id, so switching layouts
    // means changing all three.
    return ViewDataBinding.<DialogPdfPreviewOrientationBinding>inflateInternal(inflater, R.layout.dialog_pdf_preview_orientation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPdfPreviewOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPdfPreviewOrientationBinding>inflateInternal(inflater, R.layout.dialog_pdf_preview_orientation, null, false, component);
  }

  /**
   * Use when the view tree is already inflated; view must be the root of this layout.
   */
  public static DialogPdfPreviewOrientationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPdfPreviewOrientationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (DialogPdfPreviewOrientationBinding)bind(component, view, R.layout.dialog_pdf_preview_orientation);
  }
}

/*
 * Exposes the one view with an id in R.layout.activity_pdfpreview_page_size, a RecyclerView, as a
 * typed field. An instance comes from inflate, which builds the tree, or from bind, which wraps an
 * existing one. Overloads without a component fetch DataBindingUtil's default component and
 * delegate. The component-taking overloads call ViewDataBinding's bind or inflateInternal with
 * this layout id and cast the result.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.mitera.qnscanner.R;

/**
 * Typed holder for R.layout.activity_pdfpreview_page_size. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityPdfpreviewPageSizeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvList;

  /**
   * Called by the implementing subclass with the RecyclerView it found; the value is stored
   * without any check.
   */
  public ActivityPdfpreviewPageSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvList = rlvList;
  }

  public static ActivityPdfpreviewPageSizeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so bindings made this way share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfpreviewPageSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfpreviewPageSizeBinding)bind(component, view, R.layout.activity_pdfpreview_page_size);
  }

  @NonNull
  public static ActivityPdfpreviewPageSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfpreviewPageSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfpreviewPageSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPdfpreviewPageSizeBinding)inflateInternal(inflater, R.layout.activity_pdfpreview_page_size, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPdfpreviewPageSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false; the caller must attach the
    // returned root itself.
    return (ActivityPdfpreviewPageSizeBinding)inflateInternal(inflater, R.layout.activity_pdfpreview_page_size, null, false, component);
  }
}

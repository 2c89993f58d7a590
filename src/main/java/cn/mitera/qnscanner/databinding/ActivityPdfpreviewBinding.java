/*
 * Lets screens reach a RecyclerView and three TextViews from R.layout.activity_pdfpreview through
 * typed fields. Callers get an instance by inflating the layout or by binding a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * this layout id and cast the result. The constructor stores the views the implementing subclass
 * found.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.mitera.qnscanner.R;

/**
 * Typed holder for R.layout.activity_pdfpreview. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityPdfpreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPdfExport;

  @NonNull
  public final TextView btnPdfPageSetting;

  @NonNull
  public final TextView btnPdfWatermark;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * Arguments follow field-name order, not their order in the layout; the subclass picks each one
   * from its slot.
   */
  public ActivityPdfpreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPdfExport,
      TextView btnPdfPageSetting,
      TextView btnPdfWatermark,
      RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPdfExport = btnPdfExport;
    this.btnPdfPageSetting = btnPdfPageSetting;
    this.btnPdfWatermark = btnPdfWatermark;
    this.rlvList = rlvList;
  }

  public static ActivityPdfpreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfpreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfpreviewBinding)bind(component, view, R.layout.activity_pdfpreview);
  }

  @NonNull
  public static ActivityPdfpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfpreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfpreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPdfpreviewBinding)inflateInternal(inflater, R.layout.activity_pdfpreview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPdfpreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityPdfpreviewBinding)inflateInternal(inflater, R.layout.activity_pdfpreview, null, false, component);
  }
}

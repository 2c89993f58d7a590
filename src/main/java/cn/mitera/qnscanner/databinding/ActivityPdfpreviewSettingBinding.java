/*
 * Gives typed access to the views of the PDF preview setting screen: two rows, a switch and two
 * labels. It also offers static ways to get an instance, either by inflating the layout fresh or
 * by wrapping a view already inflated from it. Each bind and inflate overload without a component
 * argument fetches the default binding component and forwards to the overload that takes one. That
 * overload calls the ViewDataBinding base with this layout's id and casts the result to this type.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.mitera.qnscanner.R;
import com.suke.widget.SwitchButton;

/**
 * Typed holder for R.layout.activity_pdfpreview_setting. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityPdfpreviewSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPdfOrientation;

  @NonNull
  public final RelativeLayout rlPdfPageSize;

  @NonNull
  public final SwitchButton switchView;

  @NonNull
  public final TextView tvPdfPageOrientation;

  @NonNull
  public final TextView tvPdfPageSize;

  /**
   * Parameters follow the field order, which is alphabetical rather than the order the views sit
   * in the layout. A subclass must hand each view to the slot with its own name, or a later field
   * read returns the wrong view. _localFieldCount tells the base how many observable fields to
   * track; the subclass in this package passes zero.
   */
  public ActivityPdfpreviewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPdfOrientation,
      RelativeLayout rlPdfPageSize,
      SwitchButton switchView,
      TextView tvPdfPageOrientation,
      TextView tvPdfPageSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPdfOrientation = rlPdfOrientation;
    this.rlPdfPageSize = rlPdfPageSize;
    this.switchView = switchView;
    this.tvPdfPageOrientation = tvPdfPageOrientation;
    this.tvPdfPageSize = tvPdfPageSize;
  }

  public static ActivityPdfpreviewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfpreviewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding class to build for the view.
    return (ActivityPdfpreviewSettingBinding)bind(component, view, R.layout.activity_pdfpreview_setting);
  }

  @NonNull
  public static ActivityPdfpreviewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfpreviewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfpreviewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root. Otherwise root only supplies
    // layout parameters and may be null.
    return (ActivityPdfpreviewSettingBinding)inflateInternal(inflater, R.layout.activity_pdfpreview_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPdfpreviewSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The returned root has no parent, so the
    // caller must add it to a hierarchy or set it as content.
    return (ActivityPdfpreviewSettingBinding)inflateInternal(inflater, R.layout.activity_pdfpreview_setting, null, false, component);
  }
}

/*
 * Gives typed access to the common content dialog's four TextViews that have ids: cancel, confirm,
 * hint and title. Each static bind or inflate overload hands R.layout.dialog_common_content to
 * ViewDataBinding's bind or inflateInternal. The non-deprecated overloads use DataBindingUtil's
 * default component. The final fields are set only in the constructor, which a concrete subclass
 * calls with the views it found.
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
import cn.mitera.qnscanner.R;

/**
 * Typed holder for R.layout.dialog_common_content. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class DialogCommonContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four TextViews as passed; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  public DialogCommonContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnConfirm,
      TextView tvHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  public static DialogCommonContentBinding bind(@NonNull View view) {
    // Uses the default component, which is null until DataBindingUtil.setDefaultComponent provides
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view's layout belongs to another binding class.
    return (DialogCommonContentBinding)bind(component, view, R.layout.dialog_common_content);
  }

  @NonNull
  public static DialogCommonContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommonContentBinding)inflateInternal(inflater, R.layout.dialog_common_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes go unresolved and the root stays detached.
    return (DialogCommonContentBinding)inflateInternal(inflater, R.layout.dialog_common_content, null, false, component);
  }
}

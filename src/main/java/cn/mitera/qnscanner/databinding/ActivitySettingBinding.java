/*
 * Holds typed references to the three SuperTextView rows of the activity_setting layout and offers
 * static entry points that either inflate that layout or bind a view that is already inflated.
 * Every overload funnels into ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_setting, using DataBindingUtil's default component when none is passed. The
 * result is cast to this type, so the layout must resolve to a subclass of it.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mitera.qnscanner.R;

import com.allen.library.SuperTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvContactUs;

  @NonNull
  public final SuperTextView stvPrivacyPolicy;

  @NonNull
  public final SuperTextView stvTermsOfService;

  /**
   * Stores the views a subclass has already looked up; the fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView stvContactUs, SuperTextView stvPrivacyPolicy,
      SuperTextView stvTermsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvContactUs = stvContactUs;
    this.stvPrivacyPolicy = stvPrivacyPolicy;
    this.stvTermsOfService = stvTermsOfService;
  }

  /**
   * Binds a view already inflated from activity_setting rather than inflating a new one.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}

/*
 * Gives typed access to the welcome layout's four views that have ids: a BannerViewPager, a
 * TextView and two ImageViews. Every static bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal with R.layout.activity_welcome. The non-deprecated overloads fill in
 * DataBindingUtil's default component. The fields are final, so the views reach them only through
 * the constructor, which a concrete subclass calls once the layout's views are found.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.mitera.qnscanner.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Typed holder for R.layout.activity_welcome. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivBtnArrow;

  @NonNull
  public final ImageView ivStrText;

  /**
   * _localFieldCount is the number of observable fields the binding watches and goes straight to
   * ViewDataBinding; the views are stored as given, with no null check.
   */
  public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView,
      TextView btnNext,
      ImageView ivBtnArrow,
      ImageView ivStrText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnNext = btnNext;
    this.ivBtnArrow = ivBtnArrow;
    this.ivStrText = ivStrText;
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout resolves to this binding type; any other type throws
    // ClassCastException here.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged; with attachToRoot false, root only supplies
    // layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWelcomeBinding)inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout_ attributes of the XML root are not resolved, and the returned
    // root is detached.
    return (ActivityWelcomeBinding)inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }
}

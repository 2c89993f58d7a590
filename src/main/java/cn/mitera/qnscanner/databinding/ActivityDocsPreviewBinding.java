/*
 * Exposes six views with ids in R.layout.activity_docs_preview as typed final fields: a
 * BannerViewPager, a RecyclerView and four TextViews. Callers get an instance through bind on an
 * existing view or through inflate. Each overload without a component argument looks up
 * DataBindingUtil's default component and passes it on. The component-taking overloads call
 * ViewDataBinding's bind or inflateInternal for this layout id and cast the returned binding. The
 * implementing subclass calls the constructor with the views it found.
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
import com.zhpan.bannerview.BannerViewPager;

/**
 * Typed holder for R.layout.activity_docs_preview. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityDocsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView btnCrop;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnRetake;

  @NonNull
  public final TextView btnRotate;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * _localFieldCount goes to ViewDataBinding and counts the observable fields a subclass listens
   * to; the subclass for this layout passes 0.
   */
  public ActivityDocsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView,
      TextView btnCrop,
      TextView btnNext,
      TextView btnRetake,
      TextView btnRotate,
      RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnCrop = btnCrop;
    this.btnNext = btnNext;
    this.btnRetake = btnRetake;
    this.btnRotate = btnRotate;
    this.rlvList = rlvList;
  }

  public static ActivityDocsPreviewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocsPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocsPreviewBinding)bind(component, view, R.layout.activity_docs_preview);
  }

  @NonNull
  public static ActivityDocsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root still supplies the layout parameters for
    // the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDocsPreviewBinding)inflateInternal(inflater, R.layout.activity_docs_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDocsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDocsPreviewBinding)inflateInternal(inflater, R.layout.activity_docs_preview, null, false, component);
  }
}

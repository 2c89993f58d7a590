/*
 * Gives callers typed access to a RecyclerView and two TextViews in
 * R.layout.activity_docs_details. Instances come from bind, for a view tree that is already
 * inflated, or from inflate, which creates the tree. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated component-taking overloads. Those call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result. The
 * constructor, called by the implementing subclass, stores the views it is given.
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
 * Typed holder for R.layout.activity_docs_details. Each final field is a view from that layout that has
 * an id, assigned once in the constructor.
 */
public abstract class ActivityDocsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExportImg;

  @NonNull
  public final TextView btnExportPdf;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * Views are stored as passed, so the subclass must match each argument to the right view.
   */
  public ActivityDocsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExportImg,
      TextView btnExportPdf,
      RecyclerView rlvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportImg = btnExportImg;
    this.btnExportPdf = btnExportPdf;
    this.rlvList = rlvList;
  }

  public static ActivityDocsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocsDetailsBinding)bind(component, view, R.layout.activity_docs_details);
  }

  @NonNull
  public static ActivityDocsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDocsDetailsBinding)inflateInternal(inflater, R.layout.activity_docs_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDocsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the caller must add
    // the returned root to a hierarchy itself.
    return (ActivityDocsDetailsBinding)inflateInternal(inflater, R.layout.activity_docs_details, null, false, component);
  }
}

/*
 * Gives typed access to the eight views of the dialog_pdf_water_mark layout: an EditText, a
 * RecyclerView, two TickSeekBar sliders, two TextViews and cancel and confirm buttons. Instances
 * come from the inflate overloads, which all reach ViewDataBinding.inflateInternal with the layout
 * id, or from bind on an already inflated root view. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do, so both paths behave the
 * same apart from the component.
 */
package cn.mitera.qnscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.tickseekbar.TickSeekBar;

import cn.mitera.qnscanner.R;

public abstract class DialogPdfWaterMarkBinding extends ViewDataBinding {
  @NonNull
  public final TickSeekBar barWaterAlpha;

  @NonNull
  public final TickSeekBar barWaterSize;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etWaterStr;

  @NonNull
  public final RecyclerView rlvColor;

  @NonNull
  public final TextView tvWaterAlpha;

  @NonNull
  public final TextView tvWaterSize;

  /**
   * Parameters follow field name order, not the order of views in the layout, so the subclass must
   * match each view to its name rather than to its position.
   */
  public DialogPdfWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TickSeekBar barWaterAlpha, TickSeekBar barWaterSize, Button btnCancel, Button btnConfirm,
      EditText etWaterStr, RecyclerView rlvColor, TextView tvWaterAlpha, TextView tvWaterSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barWaterAlpha = barWaterAlpha;
    this.barWaterSize = barWaterSize;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etWaterStr = etWaterStr;
    this.rlvColor = rlvColor;
    this.tvWaterAlpha = tvWaterAlpha;
    this.tvWaterSize = tvWaterSize;
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static DialogPdfWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the inflated root.
   */
  @NonNull
  public static DialogPdfWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls and the bind call name R.layout.dialog_pdf_water_mark, so a
    // layout change touches all three.
    return ViewDataBinding.<DialogPdfWaterMarkBinding>inflateInternal(inflater, R.layout.dialog_pdf_water_mark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPdfWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPdfWaterMarkBinding>inflateInternal(inflater, R.layout.dialog_pdf_water_mark, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated; view must be the root of this layout.
   */
  public static DialogPdfWaterMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPdfWaterMarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is a DialogPdfWaterMarkBinding.
    return (DialogPdfWaterMarkBinding)bind(component, view, R.layout.dialog_pdf_water_mark);
  }
}

/*
 * ViewBinding implementation that holds no views and no fields; getRoot always returns null.
 */
package cn.qn.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBaseBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}

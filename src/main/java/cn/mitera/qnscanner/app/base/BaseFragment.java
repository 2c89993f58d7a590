/*
 * BaseFragment is the data-binding fragment base. It adds nothing to BaseDbFragment.
 */
package cn.mitera.qnscanner.app.base;

import androidx.databinding.ViewDataBinding;

import cn.qn.helper.base.BaseDbFragment;
import cn.qn.helper.base.BaseViewModel;

public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseDbFragment<VM, DB> {

}

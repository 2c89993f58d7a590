/*
 * BaseNewFragment is the view-binding fragment base. It adds nothing to BaseVbFragment.
 */
package cn.mitera.qnscanner.app.base;

import androidx.viewbinding.ViewBinding;

import cn.qn.helper.base.BaseVbFragment;
import cn.qn.helper.base.BaseViewModel;

public abstract class BaseNewFragment<VM extends BaseViewModel, DB extends ViewBinding> extends BaseVbFragment<VM, DB> {

}

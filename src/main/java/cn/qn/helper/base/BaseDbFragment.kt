package cn.qn.helper.base

import androidx.databinding.ViewDataBinding

/**
 * A fragment whose view is a data binding, bound to the fragment's view lifecycle.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVbFragment<VM, DB>() {
    override fun onBindingCreated() {
        mViewBind.lifecycleOwner = this
    }
}

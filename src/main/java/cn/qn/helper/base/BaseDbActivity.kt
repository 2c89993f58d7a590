package cn.qn.helper.base

import androidx.databinding.ViewDataBinding

/**
 * A screen whose content is a data binding, bound to the screen's lifecycle.
 */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVBActivity<VM, DB>() {
    override fun onBindingCreated() {
        binding.lifecycleOwner = this
    }
}

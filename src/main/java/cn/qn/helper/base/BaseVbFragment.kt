/*
 * Inflates the binding named by the fragment's type argument and returns its root as the view that
 * BaseVmFragment wraps.
 */
package cn.qn.helper.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is a view binding.
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    lateinit var mViewBind: VB

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        mViewBind = inflateBinding(this, inflater)
        // Runs after mViewBind is set, so an override can use it.
        onBindingCreated()
        return mViewBind.root
    }

    internal open fun onBindingCreated() {}
}

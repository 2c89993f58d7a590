package cn.qn.helper.base

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * A screen whose content is a view binding, under the title bar that createTitleBarView() gives.
 */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var binding: VB

    /** The title bar above the content; none when null. */
    open fun createTitleBarView(): View? = null

    open fun showToolbar(): Boolean = true

    override fun createContentView(): View {
        binding = inflateBinding(this, layoutInflater)
        val titleBar = if (showToolbar()) createTitleBarView() else null
        onBindingCreated()
        if (titleBar == null) return binding.root
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar, LinearLayout.LayoutParams(-1, -2))
            addView(binding.root, LinearLayout.LayoutParams(-1, 0, 1f))
        }
    }

    internal open fun onBindingCreated() {}
}

/** Inflates the binding class that owner names as a type argument, through its static inflate(LayoutInflater). */
fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater): VB {
    val type = typeArgument<VB>(owner, ViewBinding::class.java)
    @Suppress("UNCHECKED_CAST")
    return type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
}

/*
 * Wraps the subclass's view in a LoadSir layout. Once that view exists, it builds the view model
 * from the type argument and observes its loading, success, error and empty changes for the view's
 * lifetime. lazyLoadData and the resume task run in onResume whenever isFirst is true, and every
 * new view sets isFirst back to true.
 */
package cn.qn.helper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.observer.FragmentEmptyObserver
import app.ui.observer.FragmentErrorObserver
import app.ui.observer.FragmentLoadingObserver
import app.ui.observer.FragmentRestoreTask
import app.ui.observer.FragmentResumeTask
import app.ui.observer.FragmentSuccessObserver
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * Base of every fragment: its view model from the type argument, its view in the page states, the
 * loading changes followed; lazyLoadData runs on the first resume only.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var loadService: LoadService

    /** True until the first resume. */
    @JvmField
    var isFirst = true

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // createView runs first so the subclass's root exists. The returned loadLayout, not that
        // root, becomes the fragment's view, and a retry tap on an error or empty page calls
        // lazyLoadData.
        loadService = LoadSir.getDefault().register(createView(inflater, container)) { lazyLoadData() }
        return loadService.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a view recreated from the back stack loads its data again on
        // its next resume.
        isFirst = true
        // typeArgument throws IllegalStateException when the class chain names no BaseViewModel
        // subclass.
        mViewModel = ViewModelProvider(this)[typeArgument(this, BaseViewModel::class.java)]
        mViewModel.loadingChange().run {
            // Bound to viewLifecycleOwner, so the observers end with the view and are not doubled
            // when a new view is created.
            loadingState().observe(viewLifecycleOwner, FragmentLoadingObserver(this@BaseVmFragment))
            successState().observe(viewLifecycleOwner, FragmentSuccessObserver(this@BaseVmFragment))
            errorState().observe(viewLifecycleOwner, FragmentErrorObserver(this@BaseVmFragment))
            emptyState().observe(viewLifecycleOwner, FragmentEmptyObserver(this@BaseVmFragment))
        }
        FragmentRestoreTask(this, savedInstanceState).run()
        observeViewModel()
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            lazyLoadData()
            FragmentResumeTask(this).run()
        }
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun lazyLoadData() {}

    open fun observeViewModel() {}

    open fun initEvent() {}
}

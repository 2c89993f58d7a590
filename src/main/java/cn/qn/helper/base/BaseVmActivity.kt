package cn.qn.helper.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.observer.ActivityEmptyObserver
import app.ui.observer.ActivityErrorObserver
import app.ui.observer.ActivityLoadingObserver
import app.ui.observer.ActivityRestoreTask
import app.ui.observer.ActivitySuccessObserver
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.lang.reflect.ParameterizedType

/**
 * Base of every screen: builds its view model from the type argument, wraps the content in the page
 * states, follows the view model's loading changes, then runs the screen's hooks.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var loadService: LoadService

    open val isFullscreen: Boolean
        get() = false

    /** The screen's content view, built before the view model. */
    abstract fun createContentView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        mViewModel = ViewModelProvider(this)[typeArgument(this, BaseViewModel::class.java)]
        loadService = LoadSir.getDefault().register(this) { onLoadRetry() }
        mViewModel.loadingChange().run {
            loadingState().observe(this@BaseVmActivity, ActivityLoadingObserver(this@BaseVmActivity))
            successState().observe(this@BaseVmActivity, ActivitySuccessObserver(this@BaseVmActivity))
            errorState().observe(this@BaseVmActivity, ActivityErrorObserver(this@BaseVmActivity))
            emptyState().observe(this@BaseVmActivity, ActivityEmptyObserver(this@BaseVmActivity))
        }
        initStatusBar()
        initTitleBar()
        observeViewModel()
        initEvent()
        ActivityRestoreTask(this, savedInstanceState).run()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun observeViewModel() {}

    open fun initEvent() {}

    open fun initTitleBar() {}

    open fun initStatusBar() {}

    open fun isStatusBarEnabled(): Boolean = true

    open fun isSwipeEnabled(): Boolean = true

    /** A tap on the error or empty page runs the data load again. */
    open fun onLoadRetry() {
        initData()
    }
}

/** The first type argument of obj's class chain that is a subclass of base. */
@Suppress("UNCHECKED_CAST")
fun <T> typeArgument(obj: Any, base: Class<*>): Class<T> {
    var type: Class<*>? = obj.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.forEach {
                if (it is Class<*> && base.isAssignableFrom(it)) return it as Class<T>
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${obj.javaClass.name} names no ${base.simpleName}")
}

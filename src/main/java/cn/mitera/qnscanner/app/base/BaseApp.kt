package cn.mitera.qnscanner.app.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cn.mitera.qnscanner.ui.viewmodel.event.AppViewModel
import cn.qn.helper.base.appContext

/**
 * The application base: sets appContext first and owns the view models that live as long as the app.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }
}

/** The app-scoped AppViewModel. */
val appViewModel: AppViewModel
    get() = ViewModelProvider(appContext as BaseApp)[AppViewModel::class.java]

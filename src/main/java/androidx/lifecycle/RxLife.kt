package androidx.lifecycle

import com.telvirel.coroutine.LifecycleCloseObserver
import com.telvirel.coroutine.RxLifeScope
import java.util.WeakHashMap

private val scopes = WeakHashMap<Lifecycle, RxLifeScope>()

/**
 * The owner's coroutine scope on the main thread, closed when the owner is destroyed.
 */
val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = scopes.getOrPut(lifecycle) {
        RxLifeScope().also { lifecycle.addObserver(LifecycleCloseObserver(Lifecycle.Event.ON_DESTROY, it, lifecycle)) }
    }

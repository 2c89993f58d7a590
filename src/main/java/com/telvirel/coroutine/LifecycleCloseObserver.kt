/*
 * Closes an RxLifeScope when the chosen lifecycle event arrives, then unregisters itself, so the
 * close runs at most once per registration; other events are ignored.
 */
package com.telvirel.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleCloseObserver(private val event: Lifecycle.Event, private val scope: RxLifeScope, private val lifecycle: Lifecycle) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (this.event == event) {
            scope.close()
            lifecycle.removeObserver(this)
        }
    }
}

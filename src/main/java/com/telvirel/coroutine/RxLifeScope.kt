/*
 * Runs coroutines on the main dispatcher under a supervisor job, so one failing coroutine does not
 * cancel its siblings, while close cancels them all. Each launch wraps its block with optional
 * start, error and completion callbacks.
 */
package com.telvirel.coroutine

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 运行在主线程的协程作用域，关闭时取消其中所有协程
 */
class RxLifeScope : Closeable {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return launch(block, null, null, null)
    }

    override fun close() {
        // SupervisorJob is always present here, so the error branch is not reached.
        scope.coroutineContext[Job]?.cancel() ?: error("Scope cannot be cancelled because it does not have a job: $scope")
    }

    /**
     * @param onError 作用域仍活跃时接收异常，为null时直接打印异常
     * @param onStart 在[block]之前调用
     * @param onComplete 结束时总会调用
     */
    fun launch(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?, onStart: (() -> Unit)?, onComplete: (() -> Unit)?): Job {
        return scope.launch {
            try {
                // coroutineScope waits for children started inside block, so their failures also
                // reach the catch below.
                coroutineScope {
                    onStart?.invoke()
                    block()
                }
            } catch (e: Throwable) {
                // After close cancels the job, isActive is false and the exception is printed
                // instead of going to onError.
                if ((onError != null) && this.coroutineContext[Job]?.isActive != false) {
                    try {
                        onError.invoke(e)
                    } catch (e1: Throwable) {
                        e1.printStackTrace()
                    }
                } else {
                    e.printStackTrace()
                }
            } finally {
                // Runs on success, failure and cancellation alike.
                onComplete?.invoke()
            }
        }
    }
}

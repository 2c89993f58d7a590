/*
 * Runs the DSL's request block in the current scope, then marks success only when its code is 2.
 */
package cn.qn.helper.ext

import cn.qn.helper.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.rxRequestBody(
    dsl: HttpRequestDsl,
    model: BaseViewModel
) {
    dsl.onRequest(this)
    if (dsl.code == 2) {
        model.loadingChange().successState().setValue(true)
    }
}

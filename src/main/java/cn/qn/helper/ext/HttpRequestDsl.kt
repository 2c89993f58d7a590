/*
 * Mutable request settings read by the loading, success and error handlers; a code of 0 suppresses
 * loading updates.
 */
package cn.qn.helper.ext

import kotlinx.coroutines.CoroutineScope

class HttpRequestDsl() {
    var code: Int = 0
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var loadingMessage: String = "Loading..."
    var tag: String = "mmp"
}

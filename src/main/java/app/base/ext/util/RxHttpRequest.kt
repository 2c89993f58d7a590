package app.base.ext.util

import cn.qn.helper.base.BaseViewModel
import cn.qn.helper.ext.HttpRequestDsl
import cn.qn.helper.ext.RxErrorHandler
import cn.qn.helper.ext.RxHideLoading
import cn.qn.helper.ext.RxShowLoading
import cn.qn.helper.ext.rxRequestBody

/**
 * Runs the request that block describes in the view model's scope: loading shown and hidden by its code,
 * failures handed to the error states.
 */
fun BaseViewModel.rxHttpRequest(block: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(block)
    rxLifeScope.launch({ rxRequestBody(dsl, this@rxHttpRequest) }, RxErrorHandler(dsl, this), RxShowLoading(dsl, this), RxHideLoading(dsl, this))
}

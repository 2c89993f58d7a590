/*
 * Ends the loading indicator by posting a ViewState with showing set to false, unless the DSL code
 * is 0.
 */
package cn.qn.helper.ext

import cn.qn.helper.base.BaseViewModel
import helper.base.ui.state.ViewState

class RxHideLoading(private val dsl: HttpRequestDsl, private val model: BaseViewModel) :
    () -> Unit {
    override fun invoke() {
        if (dsl.code != 0)
            model.loadingChange()
                .loadingState()
                .setValue(ViewState(dsl.code, dsl.loadingMessage, false, dsl.tag))
    }
}

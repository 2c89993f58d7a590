/*
 * Starts the loading indicator by posting a ViewState with the DSL message and showing set to
 * true; this is skipped when the code is 0.
 */
package cn.qn.helper.ext

import cn.qn.helper.base.BaseViewModel
import helper.base.ui.state.ViewState

class RxShowLoading(private val dsl: HttpRequestDsl, private val model: BaseViewModel) :
    () -> Unit {
    override fun invoke() {
        if (dsl.code != 0)
            model.loadingChange().loadingState()
                .setValue(ViewState(dsl.code, dsl.loadingMessage, true, dsl.tag))
    }
}

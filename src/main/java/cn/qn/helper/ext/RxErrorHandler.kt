/*
 * Turns a request failure into a LoadStatus on the view model's loading-change holder, carrying
 * the DSL's tag and code plus the error's code and message.
 */
package cn.qn.helper.ext

import android.util.Log
import cn.qn.helper.base.BaseViewModel
import cn.qn.helper.util.XLog
import com.daldero.library.net.error.getCode
import com.daldero.library.net.error.getMsg
import helper.base.ui.state.LoadStatus

class RxErrorHandler(
    private val dsl: HttpRequestDsl,
    private val model: BaseViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Errors whose getCode renders as the string "99999" go to specialErrorState without
        // logging; all other errors print their stack trace, are logged at WARN with stack depth
        // 7, and go to errorState.
        if (it.getCode().toString() == "99999") {
            model.loadingChange().specialErrorState().value =
                LoadStatus(
                    dsl.tag,
                    it,
                    it.getCode(),
                    it.getMsg(),
                    false,
                    dsl.code,
                    null
                )
        } else {
            it.printStackTrace()
            XLog.instance.log(Log.WARN, null, 7, "操！请求出错了----> ${it.message}")
            model.loadingChange().errorState().value =
                LoadStatus(
                    dsl.tag,
                    it,
                    it.getCode(),
                    it.getMsg(),
                    false,
                    dsl.code,
                    null
                )
        }
    }
}

/*
 * Adapts a no-argument action into a MaterialDialog callback and ignores the dialog it receives.
 */
package cn.qn.helper.ext

import com.afollestad.materialdialogs.MaterialDialog

class DialogNegativeAction(private val action: () -> Unit) :
    (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        action()
    }
}

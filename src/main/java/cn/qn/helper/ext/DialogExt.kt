/*
 * Shows a MaterialDialog that cannot be cancelled, with the given title and message; its buttons
 * run their actions through DialogPositiveAction and DialogNegativeAction.
 */
package cn.qn.helper.ext

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog

/**
 * A message dialog; each button runs its action, then the dialog closes.
 */
fun Activity.showDialogMessage(
    message: String,
    title: String = "",
    positiveButtonText: String = "Confirm",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    // A finishing activity gets no dialog, and neither action runs.
    if (isFinishing) return
    MaterialDialog(this).show {
        cancelable(false)
        title(text = title)
        message(text = message)
        positiveButton(text = positiveButtonText, click = DialogPositiveAction(positiveAction))
        // The negative button appears only for non-empty text, so the defaults give a single
        // button.
        if (negativeButtonText.isNotEmpty()) negativeButton(text = negativeButtonText, click = DialogNegativeAction(negativeAction))
    }
}

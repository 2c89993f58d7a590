package helper.app.ui.view.tasks

import android.view.View

/**
 * Brings back a view that was hidden until a delay ran out (the guide page's close button).
 */
class HideViewRunnable(private val view: View?) : Runnable {
    override fun run() {
        view?.visibility = View.VISIBLE
    }
}

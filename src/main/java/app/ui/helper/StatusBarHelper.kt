/*
 * Keeps at most one loading dialog per activity in a weak map, so the entry of an activity that
 * has gone can be collected. Showing again reuses that dialog and swaps its message; hiding
 * removes it and dismisses it. Fragment calls go to the host activity and do nothing once the
 * fragment is detached.
 */
package app.ui.helper

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/**
 * The loading dialog of a request: shown with its message while the request runs, dismissed after.
 */
object StatusBarHelper {
    private val dialogs = WeakHashMap<Activity, Dialog>()

    @JvmStatic
    fun showStatusBar(activity: Activity, message: String) {
        if (activity.isFinishing) return
        dialogs.getOrPut(activity) {
            // Because setCancelable(false) stops the back key from closing the dialog, only
            // hideStatusBar takes it away.
            AlertDialog.Builder(activity).setCancelable(false).create()
        }.apply {
            (this as AlertDialog).setMessage(message)
            show()
        }
    }

    @JvmStatic
    fun showStatusBar(fragment: Fragment, message: String) {
        fragment.activity?.let { showStatusBar(it, message) }
    }

    @JvmStatic
    fun hideStatusBar(activity: Activity) {
        dialogs.remove(activity)?.dismiss()
    }

    @JvmStatic
    fun hideStatusBar(fragment: Fragment) {
        fragment.activity?.let { hideStatusBar(it) }
    }
}

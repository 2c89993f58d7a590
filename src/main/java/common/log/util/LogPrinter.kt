/*
 * Prints through android.util.Log, using the tag XLog when the caller gives none.
 */
package common.log.util

import android.util.Log

/**
 * Writes XLog's lines to the Android log.
 */
object LogPrinter {
    private const val DEFAULT_TAG = "XLog"

    fun printDefault(type: Int, tag: String?, msg: String) {
        Log.println(type, tag ?: DEFAULT_TAG, msg)
    }

    fun printLine(tag: String?, isTop: Boolean) {
        // isTop picks the opening or the closing border line.
        Log.d(tag ?: DEFAULT_TAG, if (isTop) "╔═══════════════════════════════════════════" else "╚═══════════════════════════════════════════")
    }
}

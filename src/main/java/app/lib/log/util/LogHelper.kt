package app.lib.log.util

import android.util.Log
import cn.qn.helper.util.XLog

/**
 * The app's debug log, handed on to XLog (silent while XLog.debug is off).
 */
object LogHelper {
    @JvmStatic
    fun log(vararg message: Any?) {
        XLog.instance.log(Log.DEBUG, null, 5, message.joinToString(" "))
    }
}

package app.common.util.data

import app.lib.log.util.LogHelper

/**
 * Purchase data on its way to the server: logged.
 */
object DataUtils {
    @JvmStatic
    fun handle(data: Map<String, Any>) {
        LogHelper.log("purchase data", data)
    }
}

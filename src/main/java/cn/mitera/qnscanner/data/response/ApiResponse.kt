/*
 * Wraps a typed payload with an error code, defaulting to -1, and message.
 */
package cn.mitera.qnscanner.data.response

data class ApiResponse<T>(
    var data: T,
    var errorCode: Int = -1,
    var errorMsg: String = ""
)

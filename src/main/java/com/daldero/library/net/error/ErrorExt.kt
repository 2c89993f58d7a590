package com.daldero.library.net.error

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.io.IOException
import java.net.SocketTimeoutException

/** The server's code of a failed request, the HTTP status, or -1. */
fun Throwable.getCode(): Int = when (this) {
    is ParseException -> errorCode.toIntOrNull() ?: -1
    is HttpStatusCodeException -> statusCode
    else -> -1
}

/** A message for the user. */
fun Throwable.getMsg(): String = when (this) {
    is ParseException -> message ?: "Request failed"
    is HttpStatusCodeException -> "Server error ($statusCode)"
    is SocketTimeoutException -> "Request timed out, please try again"
    is IOException -> "Network error, please check your connection"
    else -> message ?: "Unknown error"
}

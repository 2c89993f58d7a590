package com.daldero.library.net.entity.base

import java.io.Serializable

/** A plain API reply: code 0 on success, data the JSON of the result, message the server's text. */
data class ApiResponse<T>(var code: Int = 0, var data: T, var message: String = "") : Serializable

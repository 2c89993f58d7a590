package com.daldero.library.net.entity.base

import java.io.Serializable

/**
 * @description
 *  返回码、加密数据与消息
 */
data class ApiEncryptResponse<T>(var code: Int = 0, var encryptData: T, var message: String = "") : Serializable

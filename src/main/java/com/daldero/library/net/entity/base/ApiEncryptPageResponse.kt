package com.daldero.library.net.entity.base

import java.io.Serializable

/**
 * @description 数据与page分离
 */
data class ApiEncryptPageResponse<T>(
    var code: Int = 0,
    var encryptData: ArrayList<T>,
    var message: String = "",
    val pageInfo: PageInfo
) : Serializable

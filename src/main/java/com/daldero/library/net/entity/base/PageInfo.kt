package com.daldero.library.net.entity.base

import java.io.Serializable

/** The paging of a page response. */
data class PageInfo(var curPage: Int = 0, var pageSize: Int = 0, var total: Int = 0) : Serializable

/*
 * Carries one page of results with paging counters; the helpers read only these fields: more pages
 * exist until over is true, and offset 0 marks the first page.
 */
package com.daldero.library.net.entity.base

import java.io.Serializable

/**
 * 分页返回数据
 */
data class ApiPagerResponse<T>(
        var datas: ArrayList<T>,
        var curPage: Int,
        var offset: Int,
        var over: Boolean,
        var pageCount: Int,
        var size: Int,
        var total: Int//数据总数
) : Serializable {
    fun  hasMore():Boolean{
        return !this.over
    }

    fun  isEmpty():Boolean{
        return this.datas.size==0
    }
    fun isRefresh():Boolean{
        return this.offset==0
    }
}

/*
 * Home-screen calls of the API service, each wrapped by executeRequest: language change, getBlock
 * and the home video list.
 */
package com.renlefen.home.repo

import com.base.commonality.base.bean.BaseRepository
import com.common.net.RetrofitUtil
import com.renlefen.home.model.EmptyRequest

import api.ApiService

class HomeRepository : BaseRepository() {
    val service: ApiService = RetrofitUtil.getService(ApiService::class.java)

    /**
     * The language string goes to the server wrapped in an EmptyRequest.
     */
    suspend fun changeLanguage(str: String) = executeRequest { service.changeLanguage(EmptyRequest(str)) }

    suspend fun getBlock() = executeRequest { service.getBlock() }

    suspend fun getHomeVideoList(linkedHashMap: Map<String, Any>) = executeRequest { service.getHomeVideoList(linkedHashMap) }
}

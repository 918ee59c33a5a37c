/*
 * Wraps the category feed and exposure-report calls of the API service, each run through the base
 * repository's executeRequest.
 */
package com.renlefen.home.repo

import com.base.commonality.base.bean.BaseRepository
import com.common.net.RetrofitUtil
import com.renlefen.home.model.VideoExposeRequest

import api.ApiService

class CategoryRepository : BaseRepository() {
    val service: ApiService = RetrofitUtil.getService(ApiService::class.java)

    /**
     * The map's keys and values go to the service as given.
     */
    suspend fun getHomeVideoList(linkedHashMap: Map<String, Any>) = executeRequest { service.getHomeVideoList(linkedHashMap) }

    suspend fun saveVideoExpose(videoExposeRequest: VideoExposeRequest) = executeRequest { service.saveVideoExpose(videoExposeRequest) }
}

/*
 * Each method forwards one backend call through the ApiService instance and wraps it in
 * executeRequest, inherited from BaseRepository, returning the BaseData that helper yields to
 * suspending callers. Some methods pass caller-built maps or request objects through unchanged.
 * Others build the request body from plain strings first.
 */
package com.renlefen.home.repo

import api.ApiService
import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.BaseRepository
import com.common.net.RetrofitUtil
import com.renlefen.home.model.AdCheckInfoResponse
import com.renlefen.home.model.AdTaskInfoResponse
import com.renlefen.home.model.Category
import com.renlefen.home.model.EmptyRequest
import com.renlefen.home.model.FeedBackRequest
import com.renlefen.home.model.MaxAdRequest
import com.renlefen.home.model.PlayList
import com.renlefen.home.model.Recommend
import com.renlefen.home.model.RecommendRequest
import com.renlefen.home.model.StartAdTaskRequest
import com.renlefen.home.model.UserFireflylogRequest
import com.renlefen.home.model.VideoList
import com.renlefen.home.model.VideoSearchRequest

class VideoRepository : BaseRepository() {
    /**
     * Created once when the repository is constructed, and every method below uses this same
     * service instance.
     */
    val service: ApiService = RetrofitUtil.getService(ApiService::class.java)

/**
 * The map goes to the service unchanged, so callers choose every key and value.
 */
suspend fun getHomeVideoList(params: Map<String, String>): BaseData<VideoList> = executeRequest {
    service.getHomeVideoList(params)
}

suspend fun getVideoDrama(params: Map<String, String>): BaseData<PlayList> = executeRequest {
    service.getVideoDrama(params)
}

/**
 * Checking and starting an ad task send the same StartAdTaskRequest built from taskId and
 * adPosition. They differ only in the service call and the result type.
 */
suspend fun checkFireflyad(taskId: String, adPosition: String): BaseData<AdCheckInfoResponse> = executeRequest {
    service.checkFireflyad(StartAdTaskRequest(taskId, adPosition))
}

suspend fun startFireflyad(taskId: String, adPosition: String): BaseData<Any> = executeRequest {
    service.startFireflyad(StartAdTaskRequest(taskId, adPosition))
}

suspend fun getFireflyAd(userId: String): BaseData<AdTaskInfoResponse> = executeRequest {
    // The user id is wrapped in EmptyRequest before it is sent.
    service.getFireflyAd(EmptyRequest(userId))
}

suspend fun saveFeedback(request: FeedBackRequest): BaseData<String> = executeRequest {
    service.saveFeedback(request)
}

/**
 * Takes no arguments, so the call carries nothing from the caller.
 */
suspend fun getBlock(): BaseData<Category> = executeRequest { service.getBlock() }

//上报
suspend fun report(params: Map<String, String>): BaseData<Any> = executeRequest {
    service.report(params)
}


//记录用
suspend fun reportSaveReadLogs(params: Map<String, String>): BaseData<Any> = executeRequest {
    service.reportSaveReadLogs(params)
}

suspend fun getRecommend(params: Map<String, String>): BaseData<Recommend> = executeRequest {
    service.getRecommend(params)
}

suspend fun getRecommendList(request: RecommendRequest): BaseData<PlayList> = executeRequest {
    service.getRecommendList(request)
}

suspend fun searchVideo(request: VideoSearchRequest): BaseData<VideoList> = executeRequest {
    service.searchVideo(request)
}

/**
 * The four strings go to the request positionally, so callers must keep their order.
 * Arguments pass positionally into MaxAdRequest, so changing their order here or in that
 * constructor silently swaps the logged fields.
 */
suspend fun saveCommonAdLog(
    adUseType: String,
    adId: String,
    vid: String,
    source: String
): BaseData<Any> = executeRequest {
    service.saveCommonAdLog(MaxAdRequest(adUseType, adId, vid, source))
}

/**
 * The three strings go into UserFireflylogRequest by position, so swapping arguments here swaps
 * the logged fields.
 */
suspend fun logUserFirefly(userId: String, videoId: String, eventType: String): BaseData<String> = executeRequest {
    service.userfireflylog(UserFireflylogRequest(userId, videoId, eventType))
}
}

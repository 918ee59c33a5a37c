package com.renlefen.home.repo

import api.ApiService
import com.renlefen.home.model.EmptyRequest
import com.renlefen.home.model.FeedBackRequest
import com.renlefen.home.model.MaxAdRequest
import com.renlefen.home.model.RecommendRequest
import com.renlefen.home.model.StartAdTaskRequest
import com.renlefen.home.model.UserFireflylogRequest
import com.renlefen.home.model.VideoSearchRequest

/**
 * Each method forwards straight to ApiService and returns its ApiResponse unchanged.
 */
class VideoRepository(private val service: ApiService) {

suspend fun getHomeVideoList(params: AnyMap): ApiResponse<List<VideoEntity>> =
    service.getHomeVideoList(params)

suspend fun getVideoDrama(params: AnyMap): ApiResponse<VideoDramaListResponse> =
    service.getVideoDrama(params)

/**
 * Check and start send the same StartAdTaskRequest shape, taskId first and then adPosition; keep
 * both calls in step.
 */
suspend fun checkFireflyad(taskId: String, adPosition: String): ApiResponse<StartAdTaskResponse> =
    service.checkFireflyad(StartAdTaskRequest(taskId, adPosition))

suspend fun startFireflyad(taskId: String, adPosition: String): ApiResponse<StartAdTaskResponse> =
    service.startFireflyad(StartAdTaskRequest(taskId, adPosition))

/**
 * The user id travels inside EmptyRequest, so this call does carry one field.
 */
suspend fun getFireflyAd(userId: String): ApiResponse<FireflyAdResponse> =
    service.getFireflyAd(EmptyRequest(userId))

suspend fun saveFeedback(request: FeedBackRequest): ApiResponse<String> =
    service.saveFeedback(request)

suspend fun getBlock(): ApiResponse<BlockResponse> = service.getBlock()

//上报
suspend fun report(params: AnyMap): ApiResponse<ReportResponse> =
    service.report(params)


//记录用
suspend fun reportSaveReadLogs(params: AnyMap): ApiResponse<SaveRecordLogResponse> =
    service.reportSaveReadLogs(params)

suspend fun getRecommend(params: AnyMap): ApiResponse<List<VideoEntity>> =
    service.getRecommend(params)

suspend fun getRecommendList(request: RecommendRequest): ApiResponse<List<VideoEntity>> =
    service.getRecommendList(request)

suspend fun searchVideo(request: VideoSearchRequest): ApiResponse<List<VideoEntity>> =
    service.searchVideo(request)

/**
 * Arguments pass positionally into MaxAdRequest, so changing their order here or in that
 * constructor silently swaps the logged fields.
 */
suspend fun saveCommonAdLog(
    ad_unit_id: String,
    ad_format: String,
    ad_source: String,
    ad_event: String
): ApiResponse<SaveAdsResponse> =
    service.saveCommonAdLog(MaxAdRequest(ad_unit_id, ad_format, ad_source, ad_event))

/**
 * userId, videoId and eventType go positionally into UserFireflylogRequest.
 */
suspend fun userfireflylog(userId: String, videoId: String, eventType: String): ApiResponse<String> =
    service.userfireflylog(UserFireflylogRequest(userId, videoId, eventType))
}

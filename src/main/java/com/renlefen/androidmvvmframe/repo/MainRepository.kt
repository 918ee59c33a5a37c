package com.renlefen.androidmvvmframe.repo

import com.base.commonality.base.bean.BaseRepository
import com.common.net.RetrofitUtil
import com.renlefen.androidmvvmframe.model.SaveRegisterRequest
import com.renlefen.home.model.EmptyRequest
import com.renlefen.home.model.MaxAdRequest
import api.ApiService

/**
 * Every call hands its request block to executeRequest with the caller's continuation. Under the
 * Kotlin suspend convention, the Object returned is either the result or the suspension marker.
 * A failure comes back as an Error BaseData rather than an exception.
 */
class MainRepository : BaseRepository() {
    /**
     * The service is looked up once, when the repository is built, and every request shares it.
     */
    val apiService = RetrofitUtil.getService(ApiService::class.java)

    suspend fun requestGaId() = executeRequest { apiService.requestGaId() }

    suspend fun saveRegister(request: SaveRegisterRequest) = executeRequest {
        apiService.saveRegister(request)
    }

    /**
     * The language string goes in the params field of EmptyRequest.
     */
    suspend fun changeLanguage(lang: String) = executeRequest { apiService.changeLanguage(
        EmptyRequest(lang)
    ) }

    suspend fun getConfigList() = executeRequest { apiService.getConfigList() }

    /**
     * Unlike changeLanguage and saveUserFcmLogs, this passes an empty string as params.
     */
    suspend fun getSplashAdConf() = executeRequest { apiService.getSplashAdConf(EmptyRequest("")) }

    /**
     * Arguments are passed to MaxAdRequest by position, so its order must match.
     */
    suspend fun saveCommonAdLog(adType: String, type: String,vid: String, source: String) = executeRequest { apiService.saveCommonAdLog(
        MaxAdRequest(adType, type, vid, source)
    ) }

    suspend fun requestUserInit(params: Map<String, Any?>) = executeRequest {
        apiService.requestUserInit(params)
    }

    suspend fun getRedirectParams() = executeRequest { apiService.getRedirectParams() }

    // The request block always gets an empty string here. Callers cannot supply that argument.
    suspend fun saveUserFcmLogs() = executeRequest {
        apiService.saveUserFcmLogs(EmptyRequest(""))
    }

    suspend fun requestUserInfoData() = executeRequest { apiService.requestUserInfoData() }
}

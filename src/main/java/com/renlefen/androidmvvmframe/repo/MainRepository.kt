package com.renlefen.androidmvvmframe.repo

import com.renlefen.androidmvvmframe.model.SaveRegisterRequest
import com.renlefen.home.model.EmptyRequest
import com.renlefen.home.model.MaxAdRequest
import v3.ApiService

/**
 * Each method forwards straight to apiService with no try/catch, so any exception from it reaches
 * the caller unchanged.
 */
class MainRepository(private val apiService: ApiService) {
    suspend fun requestGaId() = apiService.requestGaId()

    suspend fun saveRegister(request: SaveRegisterRequest) =
        apiService.saveRegister(request)

    /**
     * The language string goes in the params field of EmptyRequest.
     */
    suspend fun changeLanguage(lang: String) = apiService.changeLanguage(
        EmptyRequest(params = lang)
    )

    suspend fun getConfigList() = apiService.getConfigList()

    /**
     * Unlike changeLanguage and saveUserFcmLogs, this passes an empty string as params.
     */
    suspend fun getSplashAdConf() = apiService.getSplashAdConf(EmptyRequest(""))

    /**
     * Arguments are passed to MaxAdRequest by position, so its order must match.
     */
    suspend fun saveCommonAdLog(adUnitId: String, format: String,net: String, adValue: String) = apiService.saveCommonAdLog(
        MaxAdRequest(adUnitId, format, net, adValue)
    )

    suspend fun requestUserInit(params: MutableMap<String, Any>) =
        apiService.requestUserInit(params)

    suspend fun getRedirectParams() = apiService.getRedirectParams()

    suspend fun saveUserFcmLogs(params: String) =
        apiService.saveUserFcmLogs(EmptyRequest(params))

    suspend fun requestUserInfoData() = apiService.requestUserInfoData()
}

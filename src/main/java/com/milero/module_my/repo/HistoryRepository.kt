/*
 * Wraps MyApiService calls for config, user info, viewing history, payment orders and pay records.
 * Each suspend method passes one service call to BaseRepository.executeRequest and returns its
 * BaseData result. The service defaults to the one from RetrofitUtil but can be supplied through
 * the constructor. Two methods build their request maps here from plain arguments rather than
 * taking a map from the caller.
 */
package com.milero.module_my.repo

import api.MyApiService
import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.BaseRepository
import com.base.commonality.base.bean.OrderPayRequest
import com.base.commonality.base.bean.OrderPayResponse
import com.base.commonality.base.bean.OrderResultResponse
import com.base.commonality.base.bean.PayRecordResponse
import com.base.commonality.base.bean.ResponseSaveUserInfo
import com.base.commonality.base.bean.UserData
import com.common.model.ConfigData
import com.common.net.RetrofitUtil
import com.milero.module_my.model.HistoryData

/**
 * Each call forwards to MyApiService and returns its BaseData with the state set; call these only from a
 * coroutine.
 */
class HistoryRepository(private val apiService: MyApiService = RetrofitUtil.getService(MyApiService::class.java)) : BaseRepository() {
    /**
     * No arguments are sent. The whole request is the service call inside executeRequest.
     */
    suspend fun getConfigList(): BaseData<ConfigData> {
        return executeRequest { apiService.getConfigList() }
    }

    suspend fun skipGenderLog(): BaseData<UserData> {
        return executeRequest { apiService.skipGenderLog() }
    }

    /**
     * The caller's map is passed straight to the service as the request data, so its keys must
     * already match what the endpoint expects.
     */
    suspend fun saveUserInfo(info: MutableMap<String, String>): BaseData<ResponseSaveUserInfo> {
        return executeRequest { apiService.saveUserInfo(info) }
    }

    suspend fun getUserInfo(): BaseData<UserData> {
        return executeRequest { apiService.requestUserInfoData() }
    }

    /**
     * params goes through unchanged, with values of any type, unlike getOrderRet and
     * getPayHistory, which build string maps themselves.
     */
    suspend fun getHistory(params: MutableMap<String, Any>): BaseData<HistoryData> {
        return executeRequest { apiService.getHistory(params) }
    }

    suspend fun getPrepayId(request: OrderPayRequest): BaseData<OrderPayResponse> {
        return executeRequest { apiService.getPrepayId(request) }
    }

    /**
     * A fresh map is built on every call, so no map is shared between concurrent order-result
     * requests.
     */
    suspend fun getOrderRet(accountId: String, profileId: String, token: String): BaseData<OrderResultResponse> = executeRequest {

        // The arguments travel as map entries under exactly these keys.
        apiService.getOrderRet(mutableMapOf<String, String>().apply {
            put("accountId", accountId)
            put("profileId", profileId)
            put("token", token)
        });
    }

    /**
     * Only a page number is sent. For example, page 3 builds the map {page=3} with the value as a
     * string.
     */
    suspend fun getPayHistory(page: Int): BaseData<PayRecordResponse> = executeRequest {
        // The page number is sent as a decimal string, so 2 becomes "2".
        apiService.getPayHistory(mutableMapOf<String, String>().apply {
            put("page", page.toString())
        });
    }
}

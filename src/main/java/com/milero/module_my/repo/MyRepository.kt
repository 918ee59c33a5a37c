package com.milero.module_my.repo

import api.MyApiService
import com.base.commonality.base.bean.OrderPayRequest
import com.milero.module_my.model.HistoryData

/**
 * Each call forwards to MyApiService and returns its CommonRsp unchanged; call these only from a
 * coroutine.
 */
class MyRepository(private val apiService: MyApiService) {
    suspend fun getConfigList(): CommonRsp<ConfigListData> {
        return apiService.getConfigList()
    }

    suspend fun skipGenderLog(): CommonRsp<UserInfoData> {
        return apiService.skipGenderLog()
    }

    suspend fun saveUserInfo(info: MutableMap<String, String>): CommonRsp<EmptyData> {
        return apiService.saveUserInfo(info)
    }

    suspend fun requestUserInfoData(): CommonRsp<UserInfoData> {
        return apiService.requestUserInfoData()
    }

    suspend fun getHistory(params: MutableMap<String, String>): CommonRsp<HistoryData> {
        return apiService.getHistory(params)
    }

    suspend fun getPrepayId(request: OrderPayRequest): CommonRsp<PrepayIdData> {
        return apiService.getPrepayId(request)
    }

    suspend fun getOrderRet(accountId: String, profileId: String, token: String): CommonRsp<EmptyData> {

        // The arguments travel as map entries under exactly these keys.
        return apiService.getOrderRet(mutableMapOf<String, String>().apply {
            put("accountId", accountId)
            put("profileId", profileId)
            put("token", token)
        });
    }

    suspend fun getPayHistory(page: Int): CommonRsp<OrderHistoryData> {
        // The page number is sent as a decimal string, so 2 becomes "2".
        return apiService.getPayHistory(mutableMapOf<String, String>().apply {
            put("page", page.toString())
        });
    }
}

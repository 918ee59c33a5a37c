/*
 * Wraps ConfigService calls in BaseRepository's executeRequest and returns each response as
 * BaseData. The init call records a start event before its request. Language logs are sent only
 * when a stored switch allows it.
 */
package com.common.repo

import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.BaseRepository
import com.base.commonality.base.bean.InitDataBean
import com.base.commonality.utils.SPUtils
import com.common.model.ConfigData
import com.common.model.LanguageLogRequest
import com.common.net.RetrofitUtil
import config.ConfigService
import analytics.EventTracker

class CommonRepository : BaseRepository() {
    val service = RetrofitUtil.getService(ConfigService::class.java)

    suspend fun getConfigList(): BaseData<ConfigData> {
        return executeRequest {
            service.getConfigList()
        }
    }

    suspend fun init(params: Map<String, String>): BaseData<InitDataBean> {
        EventTracker.trackWithOptions("i_init_start")
        return executeRequest {
            service.init(params)
        }
    }

    suspend fun saveLanguageLogs(params: LanguageLogRequest): BaseData<String> {
        // The switch defaults to 1 when it is unset, so logs are sent. Any other stored value
        // returns an empty BaseData without making a network call.
        return if (SPUtils.getInstance().getInt(SPUtils.langLogSw, 1) == 1) {
            executeRequest {
                service.saveLanguageLogs(params)
            }
        } else BaseData()
    }
}

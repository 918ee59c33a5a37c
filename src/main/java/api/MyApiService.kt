package api

import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.OrderPayRequest
import com.base.commonality.base.bean.OrderPayResponse
import com.base.commonality.base.bean.OrderResultResponse
import com.base.commonality.base.bean.PayRecordResponse
import com.base.commonality.base.bean.ResponseSaveUserInfo
import com.base.commonality.base.bean.UserData
import com.common.model.ConfigData
import com.milero.module_my.model.HistoryData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The profile module's service: user info and gender, watch history, orders. Paths shared with
 * ApiService (config/list, user/info) answer the same.
 */
interface MyApiService {
    @GET("config/list")
    suspend fun getConfigList(): BaseData<ConfigData>

    @GET("user/gender/skip")
    suspend fun skipGenderLog(): BaseData<UserData>

    /** Key gender ("1" or "2"). */
    @POST("user/save")
    suspend fun saveUserInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseData<ResponseSaveUserInfo>

    @GET("user/info")
    suspend fun requestUserInfoData(): BaseData<UserData>

    /** Keys page, pageSize. */
    @GET("watch/history")
    suspend fun getHistory(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseData<HistoryData>

    /** Creates an unpaid order; accountId is the order id. */
    @POST("order/prepay")
    suspend fun getPrepayId(@Body request: OrderPayRequest): BaseData<OrderPayResponse>

    /** Keys accountId, profileId, token (the store's purchase token). */
    @POST("order/result")
    suspend fun getOrderRet(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseData<OrderResultResponse>

    /** Key page. */
    @GET("order/history")
    suspend fun getPayHistory(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseData<PayRecordResponse>
}

package config

import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.InitDataBean
import com.common.model.ConfigData
import com.common.model.LanguageLogRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Config, first-start registration and language logs, used by CommonRepository. init needs no
 * token: it is the call that hands one out.
 */
interface ConfigService {
    @GET("config/list")
    suspend fun getConfigList(): BaseData<ConfigData>

    /** Key aid (the Android ID). */
    @POST("user/init")
    suspend fun init(@Body params: Map<String, @JvmSuppressWildcards String>): BaseData<InitDataBean>

    @POST("log/lang")
    suspend fun saveLanguageLogs(@Body request: LanguageLogRequest): BaseData<String>
}

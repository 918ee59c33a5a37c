package api

import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.InitDataBean
import com.base.commonality.base.bean.UserData
import com.common.bean.AdInfoResponse
import com.common.bean.LanguageInfoResponse
import com.common.model.ConfigData
import com.renlefen.androidmvvmframe.model.SaveRegisterRequest
import com.renlefen.androidmvvmframe.model.SkipRedirectResponse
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
import com.renlefen.home.model.VideoExposeRequest
import com.renlefen.home.model.VideoList
import com.renlefen.home.model.VideoSearchRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The app's main service: user, language, splash, video lists, episodes, ad tasks, logs.
 * Every answer is the BaseData envelope; code "0" is success. Map arguments of reads travel as
 * query parameters, those of writes as a JSON body. A `data` the app does not read is Any.
 */
interface ApiService {
    @GET("config/list")
    suspend fun getConfigList(): BaseData<ConfigData>

    /** Records the gaid header the interceptor sends. */
    @GET("user/gaid")
    suspend fun requestGaId(): BaseData<Any>

    @POST("user/register")
    suspend fun saveRegister(@Body request: SaveRegisterRequest): BaseData<Any>

    @POST("lang/list")
    suspend fun changeLanguage(@Body request: EmptyRequest): BaseData<LanguageInfoResponse>

    @POST("ad/splash")
    suspend fun getSplashAdConf(@Body request: EmptyRequest): BaseData<AdInfoResponse>

    @POST("log/ad")
    suspend fun saveCommonAdLog(@Body request: MaxAdRequest): BaseData<Any>

    /** Same answer as ConfigService.init: {"aid"} in, token and user out. */
    @POST("user/init")
    suspend fun requestUserInit(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseData<InitDataBean>

    @GET("user/redirect")
    suspend fun getRedirectParams(): BaseData<SkipRedirectResponse>

    @POST("log/fcm")
    suspend fun saveUserFcmLogs(@Body request: EmptyRequest): BaseData<Any>

    @GET("user/info")
    suspend fun requestUserInfoData(): BaseData<UserData>

    /** Keys blockId, page, pageSize, vid, and optionally appointVid (put first in the list). */
    @GET("video/list")
    suspend fun getHomeVideoList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseData<VideoList>

    @POST("log/expose")
    suspend fun saveVideoExpose(@Body request: VideoExposeRequest): BaseData<Any>

    @GET("video/blocks")
    suspend fun getBlock(): BaseData<Category>

    /** Keys vid, source. */
    @GET("video/drama")
    suspend fun getVideoDrama(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseData<PlayList>

    /** Keys vid, source: the series to play after vid. */
    @GET("video/recommend")
    suspend fun getRecommend(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseData<Recommend>

    @POST("video/recommend/list")
    suspend fun getRecommendList(@Body request: RecommendRequest): BaseData<PlayList>

    @POST("video/search")
    suspend fun searchVideo(@Body request: VideoSearchRequest): BaseData<VideoList>

    @POST("ad/task")
    suspend fun getFireflyAd(@Body request: EmptyRequest): BaseData<AdTaskInfoResponse>

    @POST("ad/task/start")
    suspend fun startFireflyad(@Body request: StartAdTaskRequest): BaseData<Any>

    @POST("ad/task/check")
    suspend fun checkFireflyad(@Body request: StartAdTaskRequest): BaseData<AdCheckInfoResponse>

    @POST("feedback")
    suspend fun saveFeedback(@Body request: FeedBackRequest): BaseData<String>

    /** Keys vid, dramaNum, moment (seconds). */
    @POST("watch/report")
    suspend fun report(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseData<Any>

    /** Keys vid, dramaNum, source. */
    @POST("watch/read")
    suspend fun reportSaveReadLogs(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseData<Any>

    @POST("log/ad-task")
    suspend fun userfireflylog(@Body request: UserFireflylogRequest): BaseData<String>
}

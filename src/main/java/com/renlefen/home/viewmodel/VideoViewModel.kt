/*
 * Exposes a video screen's server requests, rewarded-ad handling and local database lookups
 * through one ViewModel. Each network method hands a repository call and its own channel to an
 * inherited request helper, and the resulting UiState reaches the UI through the flow built from
 * that channel. The database methods subscribe to RxJava streams and report results through
 * callbacks, and every subscription is kept in disposables until onCleared. The shared rewardedAd
 * stays null until loadRewardedAd runs, so showAd does nothing before that call and again after
 * cleanup.
 */
package com.renlefen.home.viewmodel

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.applovin.mediation.ads.MaxRewardedAd
import com.base.commonality.dbase.MyDatabase
import com.base.commonality.dbase.bean.VideoInfo
import com.base.commonality.dbase.watch.WatchVideoRecord
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.common.viewmodel.BaseViewModel
import com.common.model.UiState
import com.renlefen.home.model.AdCheckInfoResponse
import com.renlefen.home.model.AdTaskInfoResponse
import com.renlefen.home.model.Category
import com.renlefen.home.model.FeedBackRequest
import com.renlefen.home.model.PlayList
import com.renlefen.home.model.RecommendRequest
import com.renlefen.home.model.VideoList
import com.renlefen.home.model.VideoSearchRequest
import com.renlefen.home.repo.VideoRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class VideoViewModel: BaseViewModel() {
    /**
     * Holds every database subscription made below so that onCleared can dispose all of them at
     * once.
     */
    val disposables = CompositeDisposable()
    /**
     * The field is null until loadRewardedAd creates it and null again after cleanup; every use
     * goes through a safe call, so a null ad makes those calls do nothing.
     */
    @JvmField
    var rewardedAd: MaxRewardedAd? = null
    private val videoRepository = VideoRepository()
    var page = 1
    /**
     * These channels are rendezvous channels, so a send suspends until a collector of the matching
     * flow takes the value, and receiveAsFlow gives each value to only one collector.
     */
    private val homeVideoListChannel = Channel<UiState<VideoList?>>()
    val homeVideoListFlow = homeVideoListChannel.receiveAsFlow()
    private val categoryInfoChannel = Channel<UiState<Category?>>()
    val categoryInfoFlow = categoryInfoChannel.receiveAsFlow()
    private val videoDramaChannel = Channel<UiState<PlayList?>>()
    val videoDramaFlow = videoDramaChannel.receiveAsFlow()
    private val recommendChannel = Channel<UiState<PlayList?>>()
    val recommendFlow = recommendChannel.receiveAsFlow()
    private val searchChannel = Channel<UiState<VideoList?>>()
    val searchFlow = searchChannel.receiveAsFlow()
    private val fireflyAdChannel = Channel<UiState<AdTaskInfoResponse?>>()
    val fireflyAdFlow = fireflyAdChannel.receiveAsFlow()
    private val feedbackChannel = Channel<UiState<Any?>>()
    val feedbackFlow = feedbackChannel.receiveAsFlow()
    /**
     * Conflated, so only the latest result is kept and a send never waits for a reader.
     */
    private val startFireflyAdChannel = Channel<UiState<Any?>>(Channel.CONFLATED)
    private val checkFireflyAdChannel = Channel<UiState<AdCheckInfoResponse?>>()
    val checkFireflyAdFlow = checkFireflyAdChannel.receiveAsFlow()
    private val reportReadLogChannel = Channel<UiState<Any?>>()
    val reportReadLogFlow = reportReadLogChannel.receiveAsFlow()
    private val userFireflyLogChannel = Channel<UiState<Any?>>(Channel.CONFLATED)

    /** 获取首页数据 */
    fun getHomeVideoList(appointVid: String) {
        // Only appointVid varies: the query is always block 5, page 1 with 20 items and an empty
        // vid, so repeated calls fetch the same first page.
        requestDataWithSingleFlowPlusWithConfigData(false, homeVideoListChannel) {
            val map = mutableMapOf<String, String>()
            map["blockId"] = "5"
            map["page"] = "1"
            map["pageSize"] = "20"
            map["vid"] = ""
            map["appointVid"] = appointVid
            videoRepository.getHomeVideoList(map)
        }
    }


    fun requestCategoryInfo() {
        // This request alone uses requestDataWithSingleFlowPlus instead of the WithConfigData
        // variant that every other request here uses.
        requestDataWithSingleFlowPlus(channel = categoryInfoChannel) {
            videoRepository.getBlock()
        }
    }

    /** 获取视频详情 */
    fun getVideoDrama(vid: String, source: String) {
        requestDataWithSingleFlowPlusWithConfigData(channel = videoDramaChannel) {
            val map = mutableMapOf<String, String>()
            map["vid"] = vid
            map["source"] = source
            videoRepository.getVideoDrama(map)
        }
    }

    /** 获取推荐数据 */
    fun getRecommendList(request: RecommendRequest) =
        requestDataWithSingleFlowPlusWithConfigData(channel = recommendChannel) {
            // Written as an expression body, so this method returns whatever the helper returns,
            // while the others return Unit.
            videoRepository.getRecommendList(request)
        }

    /** 搜索影视 */
    fun searchVideo(request: VideoSearchRequest) {
        requestDataWithSingleFlowPlusWithConfigData(channel = searchChannel) {
            videoRepository.searchVideo(request)
        }
    }

    /** 获取广告 */
    fun getFireflyAd(source: String) {
        requestDataWithSingleFlowPlusWithConfigData(channel = fireflyAdChannel) {
            videoRepository.getFireflyAd(source)
        }
    }

    /** 视频反馈 */
    fun saveFeedback(request: FeedBackRequest) {
        requestDataWithSingleFlowPlusWithConfigData(channel = feedbackChannel) {
            videoRepository.saveFeedback(request)
        }
    }


    /** 展示广告 */
    fun showAd(vid: String, source: String, listener: (Int) -> Unit){
        // The listener is replaced on each call, so only the latest caller's callback, vid and
        // source are used; the listener also gets this ViewModel, which it can use for reporting.
        rewardedAd?.setListener(VideoAdListener(this, listener, vid, source))
        rewardedAd?.loadAd()
    }

    fun startFireflyAd(params: String, source: String) {
        requestDataWithSingleFlowPlusWithConfigData(channel = startFireflyAdChannel) {
            videoRepository.startFireflyad(params, source)
        }
    }

    fun checkFireflyAd(params: String, source: String) {
        requestDataWithSingleFlowPlusWithConfigData(channel = checkFireflyAdChannel) {
            videoRepository.checkFireflyad(params, source)
        }
    }

    fun saveCommonAdLog(adUseType: String, adId: String, vid: String, source: String) {
        // A new conflated channel is made on every call and exposed nowhere, so the result is
        // never delivered to a collector, and the send never blocks.
        requestDataWithSingleFlowPlusWithConfigData(channel = Channel<UiState<Any?>>(Channel.CONFLATED)) {
            videoRepository.saveCommonAdLog(adUseType, adId, vid, source)
        }
    }

    suspend fun onUserRewarded() {
        // Sends a fixed success state to checkFireflyAdFlow as if the server check had answered;
        // because the channel is rendezvous, this suspends until a collector takes the value.
        checkFireflyAdChannel.send(UiState(true, AdCheckInfoResponse(1, 2)))
    }

    fun reportSaveReadLogs(vid: String, dramaNum: String, source: String){
        requestDataWithSingleFlowPlusWithConfigData(channel = reportReadLogChannel) {
            val map = mutableMapOf<String, String>()
            map["vid"] = vid
            map["dramaNum"] = dramaNum
            map["source"] = source
            videoRepository.reportSaveReadLogs(map)
        }
    }

    fun userFireflyLog(state: Int, vid: String, source: String) {
        requestDataWithSingleFlowPlusWithConfigData(channel = userFireflyLogChannel) {
            // The int state is sent to the repository as its decimal string, for example 3 becomes
            // "3".
            videoRepository.logUserFirefly(state.toString(), vid, source)
        }
    }

    /** 加载激励广告，重装用户使用单独的广告位 */
    fun loadRewardedAd(context: Activity) {
        // The ad instance is created only once per ViewModel and reused on later calls; only
        // cleanup resets it.
        rewardedAd = if (rewardedAd == null) {
            // The reinstall flag must equal exactly 1 to pick the reinstall unit; a missing flag
            // reads as 0 and picks the standard unit.
            val id = if (SPUtils.getInstance().getInt(SPUtils.reinstall_user, 0) == 1) "REWARDED_AD_UNIT_ID_REINSTALL" else "REWARDED_AD_UNIT_ID"
            MaxRewardedAd.getInstance(id, context)
        } else {
            rewardedAd
        }
        // Loading runs on every call, even when the existing instance is reused.
        rewardedAd?.loadAd()
    }


    fun findAllLocalVideo(context: FragmentActivity, observeSuccess: (ArrayList<VideoInfo>?) -> Unit) {
        // The stream runs on Schedulers.io and no observeOn is set, so observeSuccess runs off the
        // main thread; callers must switch threads before touching views.
        viewModelScope.launch(Dispatchers.IO) {
            // A failed query calls back with null, so null means a failure and not an empty table;
            // a result that is not an ArrayList would throw at the cast.
            val disposable =
                MyDatabase.getInstance(context).videoInfoDao().getAllData().subscribeOn(
                    Schedulers.io()
                ).subscribe({ data ->
                        observeSuccess(data as ArrayList<VideoInfo>)
                    }, { e ->
                        observeSuccess(null)
                    })
            disposables.add(disposable)
        }
    }

    fun findVideoInfoByVid(
        context: FragmentActivity,
        vid: String,
        observeSuccess: (VideoInfo?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val disposable =
                MyDatabase.getInstance(context).videoInfoDao().findVideoInfoByVid(vid)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ data ->
                        observeSuccess(data)
                    }, { e ->
                        observeSuccess(null)
                        // On failure the callback gets null first and the error is logged
                        // afterwards; the exception itself is not passed on.
                        L.e("查询失败了")
                    })
            disposables.add(disposable)
        }
    }
    fun saveOrUpdate(context: Context, videoInfo: VideoInfo, callback: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The insert finishes without a value, so success is signalled by the Action and
            // failure by the Consumer.
            val disposable = MyDatabase.getInstance(context).videoInfoDao().insertVideo(videoInfo)
                .subscribeOn(
                    Schedulers.io()
                )
                .subscribe(
                    Action {
                        // The callback gets 1 on success and 0 on error.
                        callback(1)
                    },
                    Consumer {
                        callback(0)
                    },
                )
            disposables.add(disposable)
        }
    }
    fun insertRecord(context: Context, record: WatchVideoRecord) {
        viewModelScope.launch(Dispatchers.IO) {
            // This insert is fire and forget: neither success nor failure reaches the caller.
            val disposable = MyDatabase.getInstance(context).watchRecordDao()
                .insertWatchVideoRecord(record).subscribeOn(
                    Schedulers.io()
                )
                .subscribe(
                    {
                    },
                    Consumer {

                    },
                )
            disposables.add(disposable)
        }
    }


    fun getWatchVideoTime(context: Context, vid: String, observeSuccess: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // On success the callback gets the record's time; on error it gets 0, so a zero result
            // can mean no time was stored or that the read failed.
            val disposable =
                MyDatabase.getInstance(context).watchRecordDao().findWatchRecordByVid(vid).subscribeOn(
                    Schedulers.io()
                )
                    .subscribe(
                        { data ->
                            data?.let { observeSuccess(it.time) }
                        },
                        { observeSuccess(0) })
            disposables.add(disposable)
        }
    }

    /**
     * Lets the rewarded ad go when its screen leaves. The SDK hands the same ad to every screen that
     * asks for its unit, so it is only unhooked from this screen's listener, not destroyed.
     */
    fun cleanup() {
        rewardedAd?.setListener(null)
        rewardedAd = null
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops every pending database callback, and after this the composite disposes
        // at once any subscription that is added later.
        disposables.dispose()
    }
}

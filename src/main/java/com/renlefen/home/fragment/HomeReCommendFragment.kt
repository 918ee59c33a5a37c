/*
 * Shows a vertical ViewPager2 feed of episodes that plays in two alternating ExoPlayer views,
 * fetches more pages as the user nears the end, and gates viewing behind a watch-time countdown
 * and rewarded-ad unlocks. A page switch is finalised in onPageTransform. That method records the
 * outgoing video, updates shared PlaybackState and starts a coroutine that attaches the new
 * episode. Player callbacks come back through the companion's static entry points into
 * playerStatusChange and onProgressChange. These drive navigation, analytics counters kept in
 * SPUtils, and the countdown. Lifecycle methods persist the remaining watch time, the watch record
 * and the current vid, so the next launch resumes from them.
 */
package com.renlefen.home.fragment

import com.common.base.collectWithLifecycle
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.commonality.RxBus
import com.base.commonality.countdowntimer.TimerState
import com.base.commonality.dbase.bean.PlayContent
import com.base.commonality.dbase.bean.VideoInfo
import com.base.commonality.dbase.watch.WatchVideoRecord
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.base.commonality.utils.ScreenUtils
import com.common.R
import com.common.base.BaseMvvmFragment
import com.common.bean.EpisodeBean
import com.common.evnets.ChangeConfigDataEvent
import com.common.evnets.ChangePlayStatus
import com.common.viewmodel.BaseViewModel
import com.common.widget.player.SimplerExoPlayer
import com.facebook.fresco.helper.Phoenix
import com.renlefen.home.adapter.ViewPagerAdapter
import com.renlefen.home.databinding.FragmentRecommendBinding
import com.renlefen.home.dialog.AdDialog
import com.renlefen.home.dialog.ChooseEpisodeDialog
import app.dialog.CountdownTimer
import app.dispatch.GenericTaskRunnable
import app.home.ForYouClickHandler
import com.renlefen.home.activity.PageTransformDispatcher
import com.renlefen.home.model.AdTaskInfo
import com.renlefen.home.model.RecommendRequest
import com.renlefen.home.repo.VideoRepository
import com.renlefen.home.viewmodel.VideoViewModel
import com.kingja.loadsir.core.LoadService
import analytics.CompositeHelper
import analytics.SharedFlags
import analytics.EventTracker
import countdown.CountDownController
import app.ui.loadstate.LoadStateHelper
import playback.PlaySession as PlaybackState
import state.AppState
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch

@Route(path = "/home/HomeReCommendFragment")
class HomeReCommendFragment : BaseMvvmFragment<FragmentRecommendBinding, VideoViewModel>() {

    /**
     * Returns the activity-scoped instance, so this fragment and any other fragment of the same
     * activity share one VideoViewModel.
     */
    override fun createViewModel(): VideoViewModel = videoViewModel

    // 当前解锁广告类型
    var adShowType = 0

    // ===== 观看时间倒计时 =====
    @JvmField
    var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds of watch time left. Stored under SPUtils.remain_duration in onStop and
     * reportWatchProgress, with a default of initTimeSeconds * 1000 when nothing has been stored
     * yet.
     */
    @JvmField
    var remainDuration: Long = 0L
    /**
     * Guards onProgressChange so that only one CountdownTimer is started per stretch of qualifying
     * progress. It is cleared whenever the start condition fails and again in onStop.
     */
    @JvmField
    var isCountingDown = false
    /**
     * Parsed from remote config in initViews, where a null value falls back to "300". Multiplied
     * by 1000 to give the default remaining time, so 300 gives 300000 ms.
     */
    var initTimeSeconds: Long = 0L
    /**
     * Position threshold in whole seconds that playback must pass before the countdown starts.
     * With 300, a position of 300999 ms gives 300 after integer division and does not qualify,
     * while 301000 ms gives 301 and does.
     */
    var frontTimeSeconds: Long = 0L
    /**
     * Parsed with toInt in initViews, so a config value that is not a number throws
     * NumberFormatException there.
     */
    @JvmField
    var incrTimeSeconds: Int = 0

    // 为 true 时不启动观看倒计时
    var isPaused = false

    @JvmField
    var loadLatch: CountDownLatch? = null

    // ===== 免费广告模式 =====
    var isFreeAdMode = false

    // ===== 新用户视频观看计数 =====
    private var newUserVideoCount = 0

    // ===== freeUrl 请求 Job（切换/销毁时取消）=====
    private var attachPlayerJob: Job? = null

    // ===== 广告加载重试计数 =====
    @JvmField
    var adRetryCount = 0

    // 当前视频ID
    @JvmField
    var currentVid: String? = null
    /**
     * Both players are inflated lazily from the same layout and reused by page parity, so at most
     * two player views ever exist. The first access needs an attached activity, because
     * requireActivity throws otherwise.
     */
    private val playerView0 by lazy { View.inflate(requireActivity(), R.layout.item_simpler_video, null) as SimplerExoPlayer }

    private val playerView1 by lazy { View.inflate(requireActivity(), R.layout.item_simpler_video, null) as SimplerExoPlayer }

    /**
     * 当前条目对应的播放器（偶数位置用 playerView0，奇数位置用 playerView1）
     */
    val currentPlayer: Player?
        get() = if (currentItem % 2 == 0) playerView0.player else playerView1.player

    /**
     * Even indices map to playerView0 and odd ones to playerView1, so index 4 gives playerView0
     * and index 7 gives playerView1. In Kotlin -1 % 2 is -1, not 0, so the initial currentItem of
     * -1 resolves to playerView1.
     */
    fun getPlayerByIndex(index: Int): SimplerExoPlayer {
        return if (index % 2 == 0) playerView0 else playerView1
    }

    /**
     * Sent as the source value with list, ad and log requests, and written to AppState.source
     * whenever the page starts, resumes or requests a list.
     */
    @JvmField
    val sourceTag = "foryou"

    /**
     * Scoped to the activity through ViewModelProvider(requireActivity()), so it survives this
     * fragment's view being recreated.
     */
    val videoViewModel by lazy { ViewModelProvider(requireActivity()).get(VideoViewModel::class.java) }

    val homeRepo = VideoRepository()
    @JvmField
    var pagerAdapter: ViewPagerAdapter? = null

    var isForward = true
    @JvmField
    val episodeList = arrayListOf<EpisodeBean>()
    /**
     * Index of the selected page, or -1 before any page has been selected. onPageTransform matches
     * it against a page view's id and finds the page view by this value used as its tag.
     */
    var currentItem = -1
    /**
     * Last position for which the switch work in onPageTransform completed. While it equals
     * currentItem, a settled page only resumes playback.
     */
    private var lastItem = -1
    @JvmField
    var isFirstLoad = true
    /**
     * One-based page number. Swipe refresh resets it to 1, and onPageTransform increments it
     * before asking for the next page.
     */
    @JvmField
    var pageNum = 1
    /**
     * Vid last shown in this feed, read once from SPUtils.currentforuVid in initViews (empty
     * string when absent). It is sent with every list request.
     */
    @JvmField
    var cachedVid = ""

    @JvmField
    var loadService: LoadService<*>? = null

    /**
     * Created fresh each time the fragment is shown in onHiddenChanged and restarted in onResume.
     * onStop stops and releases it.
     */
    var watchTimer: CountDownController? = null

    // onStart 时需要重新加载的视频ID
    @JvmField
    var pendingVid = ""
    // 封面URL
    @JvmField
    var coverUrl = ""

    // 当前播放位置
    @Volatile
    var playPosition = 0
    /**
     * Mirrored into SPUtils.i_change_video on every page switch and reloaded in onResume, so the
     * count carries over between sessions.
     */
    private var changeVideoCount = 0  // 换视频次数

    @JvmField
    var scrollState = 0

    /** 页面进入后台标志 */
    private var isInBackground = false

    /** 是否还有更多数据可加载 */
    @JvmField
    var hasMore = true

    /** The list request in flight, if any; no next page is asked for while it runs. */
    private var recommendJob: Job? = null

    /** onStart 时是否跳过视频加载 */
    var skipNextStartLoad = false

    /**
     * Built once in initViews when the isVip field is false. While it stays null, every adDialog?.
     * call in this class does nothing.
     */
    @JvmField
    var adDialog: AdDialog? = null

    var pendingItems: List<VideoInfo>? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentRecommendBinding.inflate(inflater)

    /**
     * Holds the same callback instance that initViews registers on the pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun init() {
    }

    /**
     * The no-argument Handler posts to the calling thread's Looper, so the task runs about 50 ms
     * later on the main thread.
     */
    override fun lazyData() {
        Handler().postDelayed(GenericTaskRunnable(this, 13), 50)
    }

    override fun registerEvent() {
        // Each collector below gets its own coroutine in lifecycleScope, so a slow or suspended
        // collector does not hold up the other three.
        super.registerEvent()
        // Flows are collected only while STARTED. The category result (list version) asks for the
        // first list; the other three are the unlock check, the ad task and a page of the feed.
        lifecycleScope.launch {
            collectCategoryInfo(
                this,
                mViewModel.categoryInfoFlow, this@HomeReCommendFragment,
                Lifecycle.State.STARTED
            )
        }
        lifecycleScope.launch {
            collectAdChecks(
                this,
                mViewModel.checkFireflyAdFlow, this@HomeReCommendFragment,
                Lifecycle.State.STARTED
            )
        }
        lifecycleScope.launch {
            collectAdTasks(
                this,
                mViewModel.fireflyAdFlow, this@HomeReCommendFragment,
                Lifecycle.State.STARTED
            )
        }
        lifecycleScope.launch {
            collectRecommendPage(
                this,
                mViewModel.recommendFlow, this@HomeReCommendFragment,
                Lifecycle.State.STARTED
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Runs in this order: restore the cached vid, subscribe to config and play-status events, wrap
     * the pager in a load service, build the ad dialog and the adapter, wire the pager, parse the
     * config values, and finally attach the player listeners. The listeners are attached last, so
     * any callback already finds the config values set.
     */
    override fun initViews(view: View) {
        SPUtils.getInstance().getInt(SPUtils.load_ad_type, 1)
        // A missing stored value becomes an empty string, and that empty vid is then sent with the
        // first list request.
        cachedVid = SPUtils.getInstance().getString(SPUtils.currentforuVid) ?: ""
        ARouter.getInstance().inject(this)
        // Each RxBus subscription is added to disposer so it can be disposed together with the
        // others. Stream errors are passed to IgnoreErrorHandler rather than left unhandled.
        disposer.add(
            RxBus.toFlowable(ChangeConfigDataEvent::class.java).subscribe(
                ConfigChangedHandler(this)::invoke, IgnoreErrorHandler::invoke)
        )
        disposer.add(
            RxBus.toFlowable(ChangePlayStatus::class.java).subscribe(
                PlayStatusChangedHandler(this)::invoke, IgnoreErrorHandler::invoke)
        )

        // The pager is registered with LoadStateHelper, and ReloadRecommendAction runs when the
        // user retries from the load-state view.
        loadService = LoadStateHelper.register(mBinding.viewPager2, ReloadRecommendAction(this)::invoke)
        SharedFlags.lastUpdated =
            SPUtils.getInstance().getLong(SPUtils.constatTaskTime, 0L)
        // Seeds the shared PlaybackState with the restored vid. onPageTransform later sends that
        // vid as the value of i_ChangeVideo.
        PlaybackState.getInstance().flag = false
        PlaybackState.getInstance().cachedVid = cachedVid
        // Runs in the view lifecycle scope, so the guide coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ShowFirstGuide(this@HomeReCommendFragment)()
        }

        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(
            Color.parseColor(
                "#ffffff"
            )
        )

        mBinding.swipeRefresh.setColorSchemeColors(Color.parseColor("#FF0A58"))

        // Pull-to-refresh restarts paging at page 1 and marks the request as a first load.
        mBinding.swipeRefresh.setOnRefreshListener {
            pageNum = 1
            isFirstLoad = true
            requestRecommendList()
        }

        // 初始化广告弹窗（不立即显示）
        if (adDialog == null && !isVip) {
            // The condition above reads the isVip field, because the local isVip is declared only
            // further down. Once built, the dialog is kept and reused.
            adDialog = AdDialog(requireActivity(), RecommendAdDialogHandler(this))
        }

        // vipSw 开启时设置弹窗提示文本，文字超出屏幕宽度时换行
        val isVip = AppState.userData?.user_info?.let { it.vipSw == 1 } ?: false
        // This local comes from vipSw, not from vipStatus, which is what the isVip field is set
        // from.
        if (isVip) {
            // Converts 14sp to pixels, rounding by adding 0.5 before truncating. A scaledDensity
            // of 3.0 gives 42.5, which becomes 42 px.
            val textSizePx = (14 * requireActivity().resources.displayMetrics.scaledDensity + 0.5f).toInt()
            var fullText = CompositeHelper.getInstance().getStringOrDefault(
                R.string.txt_too_many_ads,
                "kaitonghuiyuan1"
            ) + CompositeHelper.getInstance().getStringOrDefault(
                R.string.txt_too_many_ads1,
                "kaitonghuiyuan2"
            )
            val textPaint = Paint().apply {
                textSize = textSizePx.toFloat()
                color = Color.BLACK
            }
            val bounds = Rect()
            textPaint.getTextBounds(fullText, 0, fullText.length, bounds)
            val textWidth = bounds.width()
            val screenWidth = ScreenUtils.getScreenWidth(requireActivity())
            val padding = ScreenUtils.dip2px(requireActivity(), 64f)
            // If the joined text is wider than the screen minus 64dp, a line break is put between
            // the two parts. For example, on a 1080 px screen with 192 px of padding, text wider
            // than 888 px is split.
            if (textWidth > screenWidth - padding) {
                fullText = CompositeHelper.getInstance().getStringOrDefault(
                    R.string.txt_too_many_ads,
                    "kaitonghuiyuan1"
                ) + "\n" + CompositeHelper.getInstance().getStringOrDefault(
                    R.string.txt_too_many_ads1,
                    "kaitonghuiyuan2"
                )
            } else {
                fullText = CompositeHelper.getInstance().getStringOrDefault(
                    R.string.txt_too_many_ads,
                    "kaitonghuiyuan1"
                ) + CompositeHelper.getInstance().getStringOrDefault(
                    R.string.txt_too_many_ads1,
                    "kaitonghuiyuan2"
                )
            }
            adDialog?.tipText = fullText
        }
        // Loads the locally stored videos, with the result delivered to LocalVideosCallback.
        videoViewModel.findAllLocalVideo(requireActivity(), LocalVideosCallback(this))
        // The adapter is given episodeList, and item clicks go to ForYouClickHandler.handleClick.
        pagerAdapter =
            ViewPagerAdapter(requireActivity(), episodeList, ForYouClickHandler(this)::handleClick, 2)

        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        mBinding.viewPager2.adapter = pagerAdapter

        pageChangeCallback = RecommendPageChangeCallback(this)
        mBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback!!)
        // The page transformer drives onPageTransform, which is where a settled page actually
        // switches videos.
        mBinding.viewPager2.setPageTransformer(PageTransformDispatcher(this, 1))

        // The elvis default applies only when getStringOrDefault returns null. A non-numeric
        // string throws on toLong.
        initTimeSeconds =
            (CompositeHelper.getInstance().getStringOrDefault(R.string.txt_init_time, "initTime") ?: "300")
                .toLong()
        frontTimeSeconds =
            (CompositeHelper.getInstance().getStringOrDefault(R.string.txt_front_time, "frontTime") ?: "300")
                .toLong()
        incrTimeSeconds =
            (CompositeHelper.getInstance().getStringOrDefault(R.string.txt_cr_time, "incrTime") ?: "300")
                .toInt()

        // Free-ad mode is on when adModeSW parses to 0, so "0" gives true and "1" gives false.
        // onPageTransform re-reads the value on every switch.
        isFreeAdMode =
            (CompositeHelper.getInstance().getStringOrDefault(R.string.txt_free_sw, "adModeSW") ?: "0")
                .toInt() == 0

        // On the first run nothing is stored yet, so with an initTime of 300 the remaining
        // duration starts at 300000 ms.
        remainDuration =
            SPUtils.getInstance().getLong(SPUtils.remain_duration, initTimeSeconds * 1000)
        watchVideoWithoutVid = SPUtils.getInstance().getInt(SPUtils.watch_video_withoutvid, 0)
        videoViewModel.loadRewardedAd(requireActivity())

        // Each player gets its own listener instances, and both feed the same fragment handlers
        // through the companion.
        playerView1.progressListener = RecommendProgressListener(this)
        playerView1.statusListener = RecommendStatusListener(this)

        playerView0.progressListener = RecommendProgressListener(this)
        playerView0.statusListener = RecommendStatusListener(this)
        playerView0.setControllerVisible(false)
        playerView1.setControllerVisible(false)
        ScreenUtils.getScreenHeight(requireActivity())
    }

    /**
     * Refreshed from vipStatus == 1 in onResume and requestRecommendList. While true,
     * onProgressChange never starts the watch countdown.
     */
    @JvmField
    var isVip = false

    /**
     * 页面滑动到位后切换视频：加载更多、记录观看、上报换视频并请求播放地址
     */
    private fun onPageTransform(page: View, position: Float) {
        L.e("----setPageTransformer-----" + page.id + " currentItem:" + currentItem + " position:" + position)
        // Work happens only when the page whose id equals currentItem reaches offset 0, meaning it
        // is fully settled. Every other page, and every intermediate offset, is ignored.
        if (page.id == currentItem && position == 0f) {
            L.e("----setPageTransformer-----")
            // A new position runs the switch work once. A settled page seen again with the same
            // position only resumes playback.
            if (lastItem != currentItem) {
                // If the page view is not found yet, nothing runs and lastItem stays unchanged, so
                // the next transform callback at offset 0 tries again.
                val view = mBinding.viewPager2.findViewWithTag<View>(currentItem)
                if (view != null) {
                    L.e("----setPageTransformer-----")
                    val index = currentItem
                    if (episodeList.isNotEmpty()) {
                        val bean = episodeList[index]
                        isFreeAdMode = (CompositeHelper.getInstance()
                            .getStringOrDefault(R.string.txt_free_sw, "adModeSW") ?: "0").toInt() == 0
                        // 剩余不足 5 条时加载下一页
                        if (episodeList.size - index < 5 && hasMore && recommendJob?.isActive != true) {
                            pageNum++
                            isFirstLoad = false
                            requestRecommendList()
                        }
                        // currentVid and playPosition still describe the outgoing video at this
                        // point, because they are overwritten only below. This record therefore
                        // saves where the previous video stopped.
                        mViewModel.insertRecord(
                            requireActivity(),
                            WatchVideoRecord(currentVid ?: "", playPosition, System.currentTimeMillis())
                        )
                        changeVideoCount++
                        SPUtils.getInstance().putInt(SPUtils.i_change_video, changeVideoCount)
                        val map = LinkedHashMap<String, String>()
                        map["value"] = PlaybackState.getInstance().cachedVid ?: ""
                        EventTracker.trackWithOptions("i_ChangeVideo", map)
                        PlaybackState.getInstance().currentEpisode = bean
                        coverUrl = bean.cover ?: ""
                        currentVid = bean.vid
                        Phoenix.prefetchToBitmapCache(coverUrl)
                        // Saved so that the next initViews reads it back as cachedVid.
                        SPUtils.getInstance().putString(SPUtils.currentforuVid, bean.vid)
                        // Looks up the stored watch time for the new vid, with the result going to
                        // PlayPositionCallback.
                        mViewModel.getWatchVideoTime(requireActivity(), currentVid ?: "", PlayPositionCallback(this))
                        L.d("remoteJobFreeUrl")
                        if (episodeList.isNotEmpty()) {
                            val entity = episodeList[index]
                            // Cancelling first means only the latest page's attach coroutine keeps
                            // running. The job runs in GlobalScope, outside the fragment's
                            // lifecycle, and onDestroy also cancels it. The coroutine is named
                            // after the page index.
                            attachPlayerJob?.cancel()
                            attachPlayerJob = GlobalScope.launch(Dispatchers.Main + CoroutineName(index.toString())) {
                                L.e("remoteJobFreeUrl:" + entity.vid)
                                applyEpisodeState(entity, index, view)
                            }
                        }
                    }
                    // Set only after a page view was found and the switch work has run.
                    lastItem = currentItem
                }
            } else {
                currentPlayer?.play()
            }
        }
    }

    private fun playerStatusChange(status: Int, position: Int) {
        // Status 2 hides the pause icon, status 3 either opens the full player or advances the
        // feed, status 5 opens episode selection, and status 7 does first-frame reporting. Any
        // other value is ignored.
        when (status) {
            2 -> mBinding.ivPause.visibility = View.INVISIBLE
            // For a multi-episode item, the countdown is cancelled and pendingVid is cleared, so
            // the unlock check in onStart does not run on return. The item is then opened in
            // VideoActivity. A single-episode item instead moves to the next page after a delay.
            3 -> if (episodeList[currentItem].publishCount > 1) {
                countDownTimer?.cancel()
                pendingVid = ""
                AppState.videoSource = "foryoutoplaypage"
                ARouter.getInstance().build("/home/VideoActivity").withInt("drama", 2)
                    .withString("source", "foryoutoplaypage")
                    .withString("vid", episodeList[currentItem].vid).withInt("type", 2).navigation()
            } else {
                lifecycleScope.launch {
                    NextPageAfterDelay(this@HomeReCommendFragment)()
                }
            }
            5 -> {
                EventTracker.trackWithOptions("i_PlayPage_Seris_Click")
                // Any exception thrown while showing the episode dialog is swallowed, so the
                // player event does not crash the page.
                try {
                    ChooseEpisodeDialog.isShowing = true
                    ChooseEpisodeDialog.instance?.show()
                } catch (e: Exception) {
                }
            }
            7 -> {
                L.e("观看第一帧上报" + currentItem + " " + position)
                val current = currentItem
                // Events whose position does not match currentItem, such as those from the other,
                // preloading player, are ignored.
                if (current == position) {
                    if (episodeList.isNotEmpty()) {
                        val vid = episodeList[current].vid
                        SPUtils.getInstance().putString(SPUtils.currentVid, vid ?: "")
                        mViewModel.viewModelScope.launch(Dispatchers.Main) {
                            reportVideoEnjoyRequest(current)
                        }
                    }
                    val item = currentItem
                    if (episodeList.isNotEmpty()) {
                        val bean = episodeList[item]
                        // "video_vid" holds the first vid ever watched. It is written only while
                        // it is still empty.
                        var firstVid = SPUtils.getInstance().getString("video_vid", "")
                        if (firstVid == "") {
                            L.e("------------说明是第一部剧")
                            firstVid = bean.vid ?: ""
                            SPUtils.getInstance().putString("video_vid", firstVid)
                        }
                        EventTracker.trackWithOptions("i_ForYouPage_Video_Watched")
                        // Watches are counted while the user stays on that first vid, and the
                        // counter is pinned to -111 once another vid shows up. For example, 0
                        // becomes 1 and then 2; another vid sets -111; returning to the first vid
                        // keeps -111, so the check below it fails.
                        if (firstVid == (bean.vid ?: "")) {
                            L.e("------------说明是第一部剧")
                            val count = SPUtils.getInstance().getInt("a_NewUser_Video", 0)
                            newUserVideoCount = count
                            // -111 表示已看过其他剧，不再计数
                            if (count != -111) {
                                newUserVideoCount = count + 1
                                L.e("------------说明是第一部剧$newUserVideoCount")
                            }
                            SPUtils.getInstance().putInt("a_NewUser_Video", newUserVideoCount)
                        } else {
                            SPUtils.getInstance().putInt("a_NewUser_Video", -111)
                        }
                        L.e("------------说明是第一部剧$newUserVideoCount")
                        val todayWatchCounts = SPUtils.getInstance().getInt("watched_today_counts", 0) + 1
                        L.e("todayWatchCounts:$todayWatchCounts")
                        SPUtils.getInstance().putInt("watched_today_counts", todayWatchCounts)
                        // Each milestone event fires only when the running count equals it
                        // exactly. For example, the 10th watch sends i_Watched_10_today and the
                        // 11th sends nothing.
                        when (todayWatchCounts) {
                            5 -> EventTracker.trackWithOptions("i_Watched_5_today")
                            10 -> EventTracker.trackWithOptions("i_Watched_10_today")
                            20 -> EventTracker.trackWithOptions("i_Watched_20_today")
                            30 -> EventTracker.trackWithOptions("i_Watched_30_today")
                        }
                        if (newUserVideoCount > 0) {
                            // SharedFlags.enabled chooses which one-time event is sent. Each event
                            // is guarded by its own stored boolean, so it fires at most once while
                            // that storage lasts.
                            if (SharedFlags.enabled == true) {
                                if (!SPUtils.getInstance().getBoolean("i_NewUser_Arrive1", false)) {
                                    EventTracker.trackWithOptions("i_NewUser_Arrive1")
                                    SPUtils.getInstance().putBoolean("i_NewUser_Arrive1", true)
                                }
                            } else if (!SPUtils.getInstance().getBoolean("i_NewInstallUser_1", false)) {
                                EventTracker.trackWithOptions("i_NewInstallUser_1")
                                SPUtils.getInstance().putBoolean("i_NewInstallUser_1", true)
                            }
                            if (!SPUtils.getInstance().getBoolean("i_NewUser_1", false)) {
                                EventTracker.trackWithOptions("i_NewUser_1")
                                SPUtils.getInstance().putBoolean("i_NewUser_1", true)
                            }
                            // "current_vid" tracks the new user's last watched vid. A change
                            // increments todayChangeTimes and sends i_ChangeVideo with that count,
                            // unlike onPageTransform, which sends the vid itself.
                            val savedVid = SPUtils.getInstance().getString("current_vid", "")
                            if (savedVid == "") {
                                SPUtils.getInstance().putString("current_vid", bean.vid)
                            } else if (savedVid != bean.vid) {
                                SharedFlags.changeTimes = SPUtils.getInstance().getInt("todayChangeTimes", 0) + 1
                                val map = LinkedHashMap<String, String>()
                                map["value"] = SharedFlags.changeTimes.toString()
                                EventTracker.trackWithOptions("i_ChangeVideo", map)
                                SPUtils.getInstance().putInt("todayChangeTimes", SharedFlags.changeTimes)
                                SPUtils.getInstance().putString("current_vid", bean.vid)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The progress bar works in Int, so a Long millisecond value above Int.MAX_VALUE (about 24.8
     * days) is truncated by toInt.
     */
    private fun onProgressChange(currentPosition: Long, duration: Long) {
        mBinding.bottomProgressbar.progress = currentPosition.toInt()
        mBinding.bottomProgressbar.max = duration.toInt()
        if (mBinding.ivPause.visibility == View.VISIBLE) {
            mBinding.ivPause.visibility = View.INVISIBLE
        }
        L.e("progressListener------------->>>>>>>>:$currentPosition")
        // 页面不可见时停止播放
        if (isInBackground || !isVisible ||
            (com.bumptech.glide.Constance.Loading && currentPlayer?.isPlaying == true)
        ) {
            if (currentPosition > 200L) {
                currentPlayer?.pause()
                L.e("stop()")
            }
        }
        // With a frontTime of 300, a tick at 301000 ms starts a timer from the stored remaining
        // time. Note that the timer is seeded from SPUtils, not from the remainDuration field. Any
        // tick that fails the condition cancels the timer.
        if (currentPosition / 1000 > frontTimeSeconds && !isFreeAdMode && !isPaused && !isVip) {
            if (!isCountingDown) {
                isCountingDown = true
                val remain = SPUtils.getInstance().getLong(SPUtils.remain_duration, initTimeSeconds * 1000)
                L.e("countDownTime 剩余时长:$remain")
                countDownTimer = CountdownTimer(remain, this@HomeReCommendFragment, 3).start()
            }
        } else {
            isCountingDown = false
            countDownTimer?.cancel()
        }
    }

    /**
     * Does nothing while adDialog is null. Otherwise it marks ad type 3, shows the dialog if
     * hidden, and fills it using the cover URL as the ad id, with the close button enabled.
     */
    fun showDefaultAd() {
        L.e("显示默认广告")
        val dialog = adDialog
        if (dialog != null) {
            adShowType = 3
            if (!dialog.isShowing) {
                dialog.show()
            }
            val info = AdTaskInfo("", null, "", coverUrl, 3, "", "1", 15, 1)
            adDialog?.setTaskInfo(info)
            adDialog?.setAdId(coverUrl)
            adDialog?.setShowClose(true)
        }
    }

    /**
     * A ready rewarded ad is shown immediately. Otherwise loading is retried while adRetryCount is
     * below 2, and after that the counter is reset to 0 and the dialog shows its failure state.
     * This method only reads and resets the counter.
     */
    fun tryShowRewardedAd() {
        if (mViewModel.rewardedAd?.isReady == true) {
            mViewModel.rewardedAd?.showAd()
            adDialog?.refresh()
        } else if (adRetryCount < 2) {
            L.e("尝试再次load广告：$adRetryCount")
            requestMaxAd()
        } else {
            adRetryCount = 0
            adDialog?.showFailed()
        }
    }

    /**
     * Keeps a running failure total, sends it as the event value, and stores the new total.
     */
    private fun reportUnlockFail() {
        val count = SPUtils.getInstance().getInt(SPUtils.UnlockByAd_Fail, 0) + 1
        val map = LinkedHashMap<String, String>()
        map["value"] = count.toString()
        EventTracker.trackWithOptions("UnlockByAd_Fail", map)
        SPUtils.getInstance().putInt(SPUtils.UnlockByAd_Fail, count)
    }

    /**
     * Type 1 updates the unlockbyadtype2 counter and event, type 2 updates the unlockbyadtype1
     * ones, and type 3 also saves a common ad log. Any other type skips this part but still counts
     * toward the totals below.
     */
    private fun reportUnlockSuccess(type: Int) {
        when (type) {
            1 -> {
                val count = SPUtils.getInstance().getInt(SPUtils.unlockbyadtype2_success, 0) + 1
                val map = LinkedHashMap<String, String>()
                map["value"] = count.toString()
                EventTracker.trackWithOptions("UnlockByAdType2_Success", map)
                SPUtils.getInstance().putInt(SPUtils.unlockbyadtype2_success, count)
            }
            2 -> {
                val count = SPUtils.getInstance().getInt(SPUtils.unlockbyadtype1_success, 0) + 1
                val map = LinkedHashMap<String, String>()
                map["value"] = count.toString()
                EventTracker.trackWithOptions("UnlockByAdType1_Success", map)
                SPUtils.getInstance().putInt(SPUtils.unlockbyadtype1_success, count)
            }
            3 -> {
                val count = SPUtils.getInstance().getInt(SPUtils.unlockbyadtype3_success, 0) + 1
                val map = LinkedHashMap<String, String>()
                map["value"] = count.toString()
                EventTracker.trackWithOptions("UnlockByAdType3_Success", map)
                SPUtils.getInstance().putInt(SPUtils.unlockbyadtype3_success, count)
                mViewModel.saveCommonAdLog("3", "3", currentVid ?: "", sourceTag)
            }
        }
        val unlockTimes = SPUtils.getInstance().getInt(SPUtils.unlock_ad_time, 0) + 1
        // Unlocks 1 through 10 each send their own event, after which only 15, 20 and 30 do. So
        // the 7th unlock sends UnlockByAd_7 and the 12th sends nothing.
        when (unlockTimes) {
            in 1..10 -> EventTracker.trackWithOptions("UnlockByAd_$unlockTimes")
            15 -> EventTracker.trackWithOptions("UnlockByAd_15")
            20 -> EventTracker.trackWithOptions("UnlockByAd_20")
            30 -> EventTracker.trackWithOptions("UnlockByAd_30")
        }
        SPUtils.getInstance().putInt(SPUtils.unlock_ad_time, unlockTimes)
        val successCount = SPUtils.getInstance().getInt(SPUtils.UnlockByAd_Success, 0) + 1
        val map = LinkedHashMap<String, String>()
        map["value"] = successCount.toString()
        EventTracker.trackWithOptions("UnlockByAd_Success", map)
        SPUtils.getInstance().putInt(SPUtils.UnlockByAd_Success, successCount)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown, any existing watch timer is stopped and reset to its total
        // time, then replaced by a newly started controller whose listener does nothing.
        if (!hidden) {
            EventTracker.trackWithOptions("i_ForYouPage_Show")
            watchTimer?.apply {
                timer?.apply {
                    cancel()
                    purge()
                    timer = null
                }
                remainingTime = totalTime
                state = TimerState.FINISH
            }
            watchTimer = CountDownController()
            watchTimer?.start()
            watchTimer?.setOnCountDownTimerListener(object : CountDownController.OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {}
            })
        }
    }

    @Volatile
    var watchVideoWithoutVid = DEFAULT_VALUE


    companion object {
        /**
         * Initial value of watchVideoWithoutVid before initViews loads the stored one.
         */
        const val DEFAULT_VALUE = 0

        /** The listener classes' (and Java's) static forms of the fragment's own handlers. */
        @JvmStatic
        fun onProgressChanged(fragment: HomeReCommendFragment, position: Long, duration: Long) =
            fragment.onProgressChange(position, duration)

        @JvmStatic
        fun onPlayerEvent(fragment: HomeReCommendFragment, status: Int, position: Int) =
            fragment.playerStatusChange(status, position)

        @JvmStatic
        fun transformPage(fragment: HomeReCommendFragment, page: View, position: Float) =
            fragment.onPageTransform(page, position)

        /**
         * Entry points used to record unlock results from outside the fragment.
         */
        @JvmStatic
        fun recordUnlockFail(fragment: HomeReCommendFragment) = fragment.reportUnlockFail()

        @JvmStatic
        fun recordUnlockSuccess(fragment: HomeReCommendFragment, type: Int) = fragment.reportUnlockSuccess(type)

        @JvmStatic
        fun showDefaultAd(fragment: HomeReCommendFragment) = fragment.showDefaultAd()

        @JvmStatic
        fun tryShowRewardedAd(fragment: HomeReCommendFragment) = fragment.tryShowRewardedAd()
    }

    // ==================== 生命周期 ====================
    override fun onPause() {
        // The watch record is saved and progress reported before super.onPause runs.
        reportWatchProgress()
        super.onPause()
    }

    override fun onResume() {
        // Clearing isInBackground lets onProgressChange stop pausing playback. The watch timer, if
        // there is one, is stopped, reset and started again.
        super.onResume()
        isInBackground = false

        isVip = AppState.userData?.user_info?.vipStatus == 1
        AppState.source = sourceTag
        watchVideoWithoutVid = SPUtils.getInstance().getInt(SPUtils.watch_video_withoutvid, 0)
        watchTimer?.apply {
            timer?.apply {
                cancel()
                purge()
                timer = null
            }
            remainingTime = totalTime
            state = TimerState.FINISH
        }
        watchTimer?.start()
        changeVideoCount = SPUtils.getInstance().getInt(SPUtils.i_change_video, 0)
    }

    override fun onStart() {
        super.onStart()
        AppState.source = sourceTag
        // A pending vid triggers the unlock check unless skipNextStartLoad is set. The flag is
        // cleared on every start, so a skip covers exactly one onStart.
        if (pendingVid.isNotEmpty() && !skipNextStartLoad) {
            mViewModel.checkFireflyAd(pendingVid, sourceTag)
        }
        skipNextStartLoad = false
    }

    override fun onStop() {
        // Order matters: marking the page as in the background and cancelling the countdown come
        // before remainDuration is stored, so the stored value is the one the stopped timer left
        // behind.
        isInBackground = true
        countDownTimer?.cancel()
        isCountingDown = false
        SPUtils.getInstance().putLong(SPUtils.remain_duration, remainDuration)
        watchTimer?.stopAndRelease(true)
        SPUtils.getInstance().putInt(SPUtils.watch_video_withoutvid, watchVideoWithoutVid)
        mViewModel.insertRecord(
            requireActivity(), WatchVideoRecord(
                currentVid ?: "",
                playPosition,
                System.currentTimeMillis()
            )
        )
        // Stores the current vid under a fixed cache key alongside the watch record written above.
        SPUtils.getInstance().putString(
            "TAB_CACHE_ID_999",
            currentVid
        )

        super.onStop()

    }

    override fun onDestroy() {
        L.e("onDestroyonDestroy")
        // Clears the shared episode and cancels the timer and the attach job before releasing both
        // players. Touching the lazy properties inflates a player if it was never created.
        super.onDestroy()
        PlaybackState.getInstance().currentEpisode = null
        countDownTimer?.cancel()
        attachPlayerJob?.cancel()
        playerView1.release()
        playerView0.release()
    }

    // 保存观看记录，正在播放时上报当前视频信息
    fun reportWatchProgress() {
        // The record and remainDuration are saved on every call. The detailed VideoInfo is built
        // only while the current player is playing and a current episode is set.
        mViewModel.insertRecord(
            requireActivity(),
            WatchVideoRecord(currentVid ?: "", playPosition, System.currentTimeMillis())
        )
        SPUtils.getInstance().putLong(SPUtils.remain_duration, remainDuration)
        if (currentPlayer?.isPlaying == true) {
            val entity = PlaybackState.getInstance().currentEpisode
            if (entity != null) {
                val name = entity.name ?: ""
                // Whole seconds of position. Multiplying by 1000 below drops the remainder, so
                // 61500 ms is stored as 61000.
                val moment = (currentPlayer?.currentPosition ?: 0L) / 1000

                L.e("moment:$moment")

                val videoInfo = VideoInfo(
                    entity.vid ?: "",
                    entity.dramaId ?: "",
                    entity.unlock ?: "",
                    "1",
                    entity.play ?: "",
                    entity.cover ?: "",
                    entity.price ?: "",
                    PlayContent(),
                    name,
                    1000 * moment,
                    name,
                    "",
                    "",
                    entity.publishCount.toString(),
                    0,
                    0,
                    1,
                    0,
                    0,
                    0,
                    3
                )
                mViewModel.saveOrUpdate(
                    requireActivity(),
                    videoInfo,
                    ReportDataCallback
                )
                // The server progress report is sent only once at least 60 seconds have been
                // watched.
                if (moment >= 60) {
                    reportProgress(entity.vid ?: "", "1", moment.toString())
                }
            }
        }
    }

    /**
     * 请求剧集列表
     */
    fun requestRecommendList() {
        // Requests a page of 20 items for pageNum, seeded with cachedVid. The returned job is kept
        // so that onPageTransform does not ask for another page while this one runs.
        AppState.source = sourceTag
        isVip = AppState.userData?.user_info?.vipStatus == 1
        recommendJob = mViewModel.getRecommendList(
            RecommendRequest(
                pageNum,
                20, cachedVid, sourceTag
            )
        )
    }

    // 上报播放进度
    private fun reportProgress(
        vid: String,
        dramaNum: String,
        progress: String
    ) {
        // Runs on the activity-scoped viewModelScope, so the report is not cancelled when this
        // fragment's view goes away.
        mViewModel.viewModelScope.launch(Dispatchers.Main) {
            sendProgressReport(vid, dramaNum, progress)
        }
    }

    /**
     * 加载 MAX 激励广告
     */
    fun requestMaxAd() = videoViewModel.showAd(currentVid ?: "", sourceTag, RecommendMaxAdCallback(this))

}

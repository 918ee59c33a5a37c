/*
 * Plays a series' episodes page by page in a ViewPager2, using two player views that take even and
 * odd pages in turn, and stops playback behind an ad dialog when free watch time runs out or a
 * locked episode is reached. init reads remote config and stored values, builds the ad dialog,
 * replaces the countdown controller and wires both players; registerEvent then collects the view
 * model's flows for read logs, ad checks, ad tasks and the play list. updatePlayedSeconds takes
 * each playback position to start or stop the watch-time countdown and to show the ad dialog while
 * playEnabled is false. Player events come in through onPlayerEvent and are dispatched by code in
 * handleVideoEvent, which pages forward, shows the recommend panel, opens the episode chooser or
 * records a first frame. State is shared with the PlaySession singleton (vid, needsReload,
 * currentEpisode, playList) and with SPUtils, which lifecycle methods write so that remaining time
 * and the last position survive restarts.
 */
package com.renlefen.home.activity

import com.common.base.collectWithLifecycle
import playback.PlaySession
import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.bumptech.glide.Constance
import com.bumptech.glide.setDebouncedClick
import com.common.R
import com.common.base.BaseMvvmActivity
import com.common.bean.EpisodeBean
import com.common.evnets.ChangePlayStatus
import com.common.viewmodel.BaseViewModel
import com.common.widget.player.SimplerExoPlayer
import com.gyf.immersionbar.ImmersionBar
import com.renlefen.home.adapter.ViewPagerAdapter
import com.renlefen.home.databinding.ActivityVideoBinding
import com.renlefen.home.dialog.AdDialog
import com.renlefen.home.dialog.ChooseEpisodeDialog
import com.renlefen.home.model.AdTaskInfo
import com.renlefen.home.repo.VideoRepository
import com.renlefen.home.viewmodel.VideoViewModel
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import analytics.CompositeHelper
import analytics.EventTracker
import analytics.RequestInfo
import analytics.SharedFlags
import state.AppState
import countdown.CountDownController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o0.UserTagReporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.CountdownTimer
import search.AnimationEndListener
import search.CountDownTickListener
import search.VideoHolder
import app.ui.loadstate.LoadStateHelper
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

/**
 *  视频播放类
 */
@Route(path = "/home/VideoActivity")
class VideoActivity : BaseMvvmActivity<ActivityVideoBinding>() {
    /**
     * Read from the "type" intent extra; onDestroy posts ChangePlayStatus with true as its first
     * value only when this is 2 or 3.
     */
    var type: Int = 0
    /**
     * Set to 2 when the firefly ad is requested and to 3 when the default ad is shown.
     */
    var adType: Int = 0
    /**
     * When true, the next onRestart skips the ad task check; onRestart clears it again each time,
     * so it only covers one return.
     */
    var skipRestartLoad: Boolean = false

    /**
     * Read from the "drama" intent extra in init, 0 when missing.
     */
    var drama: Int = 0
    /**
     * Unregistered from the pager in clearPlayList, so the list can be rebuilt without the old
     * callback still firing.
     */
    @JvmField
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Loaded from "a_NewUser_Video" on a first frame. -111 marks that another series was watched
     * first; only a positive value lets the new-user tags be reported.
     */
    private var newUserCount: Int = 0
    /**
     * The "watch now" countdown of the recommend panel, created once in event 3 and cancelled by
     * the watch-now click and by onDestroy.
     */
    var countdown: CountdownTimer? = null
    /**
     * The free watch time timer started from updatePlayedSeconds; it is cancelled in onStop, in
     * onDestroy, on event 1, and when the position drops back to frontTime or below.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds of free watch time left. It defaults to initTime * 1000, is written to SPUtils
     * in onStop and on event 1, and a new countdown starts from the stored copy.
     */
    @JvmField
    var remainDuration: Long = 0L
    /**
     * Cleared in onStop, on event 1 and whenever the position is at or below frontTime, so the
     * next tick past that point can start a new timer.
     */
    @JvmField
    var countDownRunning = false // 防止重复启动


    /**
     * Made with a count of 2 each time showAdDialog opens the dialog; showAdDialog counts it down
     * once itself, so one more countDown releases it.
     */
    @JvmField
    var adLatch: CountDownLatch? = null
    /**
     * showRewardedAd asks for another ad while this is below 2, and when it is not, resets it to 0
     * and shows the dialog's failure state.
     */
    var adRetryCount = 0
    /**
     * clearPlayList uses it to remove every page before the episode list is emptied.
     */
    @JvmField
    var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Free watch time in seconds from remote config; 300 gives a starting remainDuration of 300000
     * ms.
     */
    private var initTime: Long = 0L
    /**
     * Playback position in seconds that must be passed before the countdown starts; with 300, a
     * position of 301 s starts it and 300 s does not.
     */
    var frontTime: Long = 0L
    /**
     * True when the config value adModeSW parses to 0; while true, updatePlayedSeconds never
     * starts the countdown.
     */
    var adModeOff: Boolean = false
    /**
     * While true, every progress tick cancels the countdown instead of starting it.
     */
    var suppressCountDown: Boolean = false
    /**
     * Parsed from the "incrTime" config in init, with "300" used when the lookup gives null.
     */
    @JvmField
    var incrTime: Int = 0

    /**
     * Built once in init when still null; onDestroy dismisses it and sets it back to null.
     */
    @JvmField
    var adDialog: AdDialog? = null

    /**
     * Volatile and set before the pending read log is reported, so progress ticks that follow skip
     * the report while it stays true.
     */
    @Volatile
    @JvmField
    var adReported: Boolean = false

    /**
     * Injected by ARouter in init before it is copied into PlaySession.vid; the ad event tracked
     * in showAdDialog also sends it.
     */
    @JvmField
    @Autowired
    var vid: String? = null

    /**
     * Passed to the view model's drama, ad and log calls, with an empty string used when null.
     */
    @JvmField
    @Autowired
    var source: String? = null

    /**
     * Refreshed from user data on every onResume; while true, showAdDialog opens nothing.
     */
    @JvmField
    var isVip: Boolean = false

    /**
     * Registered on the pager in init; requestData puts it in its loading state before fetching.
     */
    @JvmField
    var loadService: LoadService<*>? = null

    private var countDownController: CountDownController? = null

    /**
     * Volatile counter read from SPUtils in init and onResume and written back in onDestroy.
     */
    @Volatile
    var watchWithoutVid: Int = 0

    /**
     * Volatile; onStop stores it in a WatchVideoRecord together with the session vid and the
     * current time.
     */
    @Volatile
    var playedSeconds = 0

    /**
     * Reloaded from SPUtils i_change_video on each onResume.
     */
    var changeCount: Int = 0

    /**
     * Locked episodes seen on a first frame, keyed by vid and page index joined as text, so vid
     * "ab" on page 3 gives "ab3". Emptied after one report in updatePlayedSeconds.
     */
    private val pendingEpisodes = ConcurrentHashMap<String, EpisodeBean>()
    /**
     * The series now in the pager; an index here is the same as a page index and as currentItem.
     */
    @JvmField
    val episodes = ArrayList<EpisodeBean>()

    /**
     * The JvmName keeps this getter from clashing with the getViewModel() override below, which
     * would otherwise have the same JVM signature.
     */
    @get:JvmName("getVideoViewModel")
    val viewModel by ViewModelLazy(VideoViewModel::class, ActivityStoreAction(this), ActivityFactoryAction(this))
    /**
     * Returns the same lazily created instance as viewModel, so the base class and this class
     * share one view model.
     */
    override fun getViewModel(): VideoViewModel {
        return viewModel
    }

    /** Cover of the unlock dialog: the current episode's picture. */
    @JvmField
    var adId: String = ""
    /** The ad task being watched; checked when the screen comes back from the task's page. */
    @JvmField
    var taskId: String = ""

    /**
     * Page now shown, -1 before any page settles; its parity picks the player view.
     */
    @JvmField
    var currentItem: Int = -1

    /**
     * 开始播放的位置
     */
    @JvmField
    var lastPosition: Int = -1

    /**
     * Lazily inflated player for even pages; both views use the same layout and are released in
     * onDestroy.
     */
    private val playerView0 by lazy {
        View.inflate(this, R.layout.item_simpler_video, null) as SimplerExoPlayer
    }

    /**
     * Lazily inflated player for odd pages, so neighbouring pages never share a player.
     */
    private val playerView1 by lazy {
        View.inflate(this, R.layout.item_simpler_video, null) as SimplerExoPlayer
    }

    /**
     * Set to 4 each time event 3 shows the recommend panel.
     */
    @JvmField
    var countdownMode: Int = 4

    /**
     * Set to false by onEpisodeLocked and onCountdownFinish and back to true in onResume for VIP
     * users; while false, progress ticks show the ad dialog and pause playback, and onStop does
     * not save the current video.
     */
    @JvmField
    var playEnabled = true

    /**
     * Created with the activity.
     */
    val repository = VideoRepository()

    private var initialized = true

    /** Set up when a page settles: whether the series has more than one episode. */
    @JvmField
    var hasMultipleEpisodes = false

    /** Whether the last page change went forward. */
    var isForward = false

    /** Preload on the player of the page before (reset) instead of the player of the page after. */
    var isOneDevice = false

    /** Ad checks since the last answer. */
    @JvmField
    var checkAdCount = 0

    /** The lock came from a locked episode (an unlock opens episodes) rather than from watch time. */
    @JvmField
    var unlockByEpisode = false


    /**
     * Status bar black, navigation bar transparent with dark icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentNavigationBar()
            .statusBarColor(R.color.black)
            .navigationBarDarkIcon(true)  // 深色导航栏图标
            .init()
    }

    /**
     * Inflates the layout binding that mBinding refers to.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityVideoBinding {
        return ActivityVideoBinding.inflate(layoutInflater)

    }


    /**
     * Must run ARouter injection before vid and source are used, since PlaySession.vid is copied
     * from the injected field further down.
     */
    override fun init() {
        ScreenUtils.getScreenHeight(this)
        ARouter.getInstance().inject(this)
        SPUtils.getInstance()
            .getInt(SPUtils.load_ad_type, 1)

        // Intent extras are read after injection; missing ones fall back to 0.
        this.type = intent.getIntExtra("type", 0)
        this.drama = intent.getIntExtra("drama", 0)

        // Hooks the loading, error and empty states onto the pager; a reload from those states
        // runs ReloadVideoAction.
        this.loadService = LoadStateHelper.register(
            mBinding.viewPager,
            ReloadVideoAction(this)::invoke)

        // The dialog is only built when none exists, so a second init keeps the dialog and its tip
        // text.
        if (this.adDialog == null) {
            this.adDialog = AdDialog(this@VideoActivity, AdDialogActionHandler(this))
            // The VIP tip is set only when the user data's vipSw is 1; otherwise the dialog keeps
            // its own text.
            val showVipTip = AppState.userData?.user_info?.vipSw == 1

            if (showVipTip) {
                // 1. 获取TextView的字体大小（px）
                val textSizePx = (resources.displayMetrics.scaledDensity * 14f + 0.5f).toInt().toFloat()

                // The two tip halves are joined without a break to measure them on one line.
                val fullText =
                    CompositeHelper.getInstance()
                        .getStringOrDefault(R.string.txt_too_many_ads, "kaitonghuiyuan1") +
                            CompositeHelper.getInstance()
                                .getStringOrDefault(R.string.txt_too_many_ads1, "kaitonghuiyuan2")

                // 2. 测量文本宽度
                val paint = Paint()
                // The size matches 14sp: scaledDensity 3 gives 14 * 3 + 0.5 = 42.5, truncated to
                // 42 px.
                paint.textSize = textSizePx
                paint.color = Color.BLACK // 颜色不影响宽度测量
                val textBounds = Rect()
                // getTextBounds gives the drawn width of the whole string at that size.
                paint.getTextBounds(fullText, 0, fullText.length, textBounds)
                val textWidth = textBounds.width()

                // 获取屏幕宽度
                val screenWidth = ScreenUtils.getScreenWidth(this)

                // 对话框两侧的边距
                val margin = ScreenUtils.dip2px(this, 64f)
                // Space left once 64dp of margin is taken off; a 1080 px screen at density 3
                // leaves 1080 - 192 = 888 px.
                val maxTextWidth = screenWidth - margin

                // 3. 判断是否超过屏幕宽度并替换文本
                val resultText = if (textWidth > maxTextWidth) {
                    // 超过屏幕宽度，使用换行
                    CompositeHelper.getInstance()
                        .getStringOrDefault(R.string.txt_too_many_ads, "kaitonghuiyuan1") + "\n" +
                            CompositeHelper.getInstance()
                                .getStringOrDefault(R.string.txt_too_many_ads1, "kaitonghuiyuan2")

                } else {
                    // 未超过屏幕宽度，使用原来的分割方式
                    fullText
                }
                // Wider than 888 px in that example puts a line break between the two halves,
                // otherwise the single-line text is kept.
                adDialog?.setTipText(resultText)
            }

        }

        // Debounced so quick double taps do not run the back action twice.
        mBinding.back.setDebouncedClick(BackClickListener()::invoke)

        // Restored here and written back to SPUtils in onPause.
        SharedFlags.lastUpdated = SPUtils.getInstance().getLong(SPUtils.constatTaskTime, 0L)
        // Shares the back button with PlaySession; clearPlayList shows it again through the
        // session.
        PlaySession.getInstance().backButton = mBinding.back
        // Cleared so that the first loadData fetches the drama directly instead of clearing the
        // list.
        PlaySession.getInstance().needsReload = false
        PlaySession.getInstance().vid = this.vid
        L.e("source----->>>>>>:" + source + " vid:" + this.vid)
        // The stored countdown is cancelled before finishCountdown so it cannot fire after the
        // list is cleared.
        mBinding.lstvWatchImmediately.setDebouncedClick {
            // Stops the countdown and does what its end does before the panel is hidden.
            countdown?.cancel()
            finishCountdown(this)
            mBinding.cstRecommend.visibility = View.GONE
        }
        // A null config string falls back to "300"; a value that is not a number makes toLong
        // throw and stops init.
        initTime =
            (CompositeHelper.getInstance()
                .getStringOrDefault(R.string.txt_init_time, "initTime") ?: "300").toLong()
        frontTime =
            (CompositeHelper.getInstance()
                .getStringOrDefault(R.string.txt_front_time, "frontTime") ?: "300").toLong()
        incrTime = (CompositeHelper.getInstance()
            .getStringOrDefault(R.string.txt_cr_time, "incrTime") ?: "300").toInt()
        // Only the text "0" turns ad mode off; "1" or any other number keeps the countdown
        // working.
        adModeOff =
            (CompositeHelper.getInstance()
                .getStringOrDefault(R.string.txt_free_sw, "adModeSW") ?: "0").toInt() == 0
        // The stored value wins over the config, so time left from an earlier visit carries on.
        remainDuration = SPUtils.getInstance()
            .getLong(SPUtils.remain_duration, initTime * 1000)

        // Same counter that onResume reloads and onDestroy saves.
        watchWithoutVid = SPUtils.getInstance()
            .getInt(SPUtils.watch_video_withoutvid, 0)

        // 重置倒计时
        countDownController?.run {
            // Any earlier controller has its timer cancelled and dropped, its remaining time reset
            // to its total and its state set to FINISH before a new one replaces it.
            timer?.apply {
                cancel()
                purge()
            }
            timer = null
            remainingTime = totalTime
            state = TimerState.FINISH
        }
        // The new controller is started and then given the tick listener bound to this activity.
        countDownController = CountDownController()
        countDownController?.start()
        countDownController?.setOnCountDownTimerListener(CountDownTickListener(this, 0))


        // Loads the rewarded ad early so showRewardedAd can find it ready.
        viewModel.loadRewardedAd(this)
        // Both players get the same kind of listeners because pages switch between them by parity.
        playerView1.progressListener = PlayedSecondsListener(this)
        playerView1.statusListener = PlayerStatusListener(this)

        playerView0.progressListener = PlayedSecondsListener(this)
        playerView0.statusListener = PlayerStatusListener(this)
    }

    /**
     * Kotlin's % keeps the sign, so currentItem -1 gives -1, not 0, and picks playerView1; page 4
     * picks playerView0.
     */
    fun currentPlayer(): Player? {
        val idx = currentItem
        return if (idx % 2 == 0) playerView0.player else playerView1.player
    }

    /**
     * Same parity rule as currentPlayer, for any page index: index 7 gives playerView1.
     */
    fun getPlayer(index: Int): SimplerExoPlayer =
        if (index % 2 == 0) playerView0 else playerView1

    /**
     * Entry point for player-side events; what is the event code and data is usually a page index.
     */
    fun onPlayerEvent(what: Int, data: Int) {
        handleVideoEvent(this, what, data)
    }

    /**
     * Sends event 5, which opens the episode chooser; currentItem goes along as the data.
     */
    fun showEpisodeChooser() {
        handleVideoEvent(this, 5, currentItem)
    }

    /** The page that settled holds a locked episode: playback stops until an ad unlocks it. */
    fun onEpisodeLocked() {
        // Marks the lock as coming from an episode before the dialog opens, so the unlock path can
        // tell the two cases apart.
        unlockByEpisode = true
        playEnabled = false
        showAdDialog()
    }

    /** The free watch time ran out: playback stops until an ad adds more. */
    fun onCountdownFinish() {
        // Marks the lock as coming from watch time, the opposite of onEpisodeLocked.
        unlockByEpisode = false
        playEnabled = false
        showAdDialog()
    }

    /**
     * Shows the loading state first, then loadData chooses between clearing the list and fetching
     * the drama.
     */
    override fun requestData() {
        loadService?.let {
            LoadStateHelper.showLoading(it)
        }
        loadData()
    }


    /**
     * Each flow runs in its own coroutine and is collected only while the activity is at least
     * STARTED.
     */
    override fun registerEvent() {
        super.registerEvent()

        lifecycleScope.launch {
            collectReadLogReports(viewModel.reportReadLogFlow, this@VideoActivity, Lifecycle.State.STARTED, this@VideoActivity)
        }
        lifecycleScope.launch {
            collectAdChecks(viewModel.checkFireflyAdFlow, this@VideoActivity, Lifecycle.State.STARTED, this@VideoActivity)
        }
        lifecycleScope.launch {
            collectAdTasks(viewModel.fireflyAdFlow, this@VideoActivity, Lifecycle.State.STARTED, this@VideoActivity)
        }
        lifecycleScope.launch {
            collectPlayList(viewModel.videoDramaFlow, this@VideoActivity, Lifecycle.State.STARTED, this@VideoActivity)
        }
    }


    /**
     * The isRegistered check stops a second register on each return to the foreground, which
     * EventBus would reject; the session keeps only a weak reference so it does not hold the
     * activity.
     */
    override fun onStart() {
        super.onStart()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        PlaySession.getInstance().activityRef = WeakReference(this)
    }

    /**
     * The vid and a watch record are saved first, then both timers are paused, the last position
     * is posted, and remaining time is stored before the current video may be saved.
     */
    override fun onStop() {
        L.e("当前Vid：" + PlaySession.getInstance().vid)
        val sP = SPUtils.getInstance()
        val currentVid = SPUtils.currentVid
        sP.putString(currentVid, PlaySession.getInstance().vid ?: "")
        val record =
            WatchVideoRecord(PlaySession.getInstance().vid ?: "", playedSeconds, System.currentTimeMillis())
        viewModel.insertRecord(this, record)
        // 停止倒计时
        countDownTimer?.cancel()
        countDownRunning = false
        countDownController?.run {
            // Only a running controller is paused, and its state becomes PAUSE so onResume knows
            // to start it again.
            if (timer != null && state == TimerState.START) {
                timer?.cancel()
                timer?.purge()
                timer = null
                state = TimerState.PAUSE
            }
        }


        // Position in whole seconds: 65432 ms becomes 65.
        val lastPlay = PlaySession.getInstance().currentEpisode
        val positionSeconds: Long = (currentPlayer()?.currentPosition ?: 0L) / 1000
        if (lastPlay != null) {
            EventBus.getDefault().post(
                RequestInfo(
                    positionSeconds,
                    lastPlay.vid ?: "",
                    lastPlay.dramaNum ?: "",
                    1
                )
            )
        }

        SPUtils.getInstance().putLong(SPUtils.remain_duration, remainDuration)
        // While playback is locked, the current video is not saved as the last watched.
        if (!playEnabled) {
            super.onStop()
            return
        }
        // Errors from saving are swallowed so super.onStop always runs.
        try {
            saveCurrentVideo()
        } catch (ignored: Exception) {
        }
        super.onStop()
        L.e(" super.onStop() ")
    }

    /**
     * The player is paused only when the activity is not finishing; SharedFlags.lastUpdated is
     * stored here, matching the read in init.
     */
    override fun onPause() {
        super.onPause()
        if (!isFinishing) {
            L.e("onStop()")
            currentPlayer()?.pause()
        }
        SPUtils.getInstance()
            .putLong(SPUtils.constatTaskTime, SharedFlags.lastUpdated)
    }

    /**
     * Coming back from the ad task's page checks that task with the view model unless
     * skipRestartLoad was set; the flag is then reset for the next return.
     */
    override fun onRestart() {
        super.onRestart()
        if (taskId.isNotEmpty() && !skipRestartLoad) {
            viewModel.checkFireflyAd(taskId, source ?: "")
        }
        skipRestartLoad = false
        adDialog?.refresh()
    }

    /**
     * A VIP user has the dialog dismissed and playback enabled; the player resumes only if no ad
     * dialog is showing.
     */
    override fun onResume() {
        super.onResume()

        isVip = AppState.userData?.user_info?.vipStatus == 1
        if (isVip) {
            adDialog?.dismiss()
            PlaySession.getInstance().setVip(isVip)
            playEnabled = true
        }
        if (adDialog?.isShowing != true) {
            currentPlayer()?.play()
        }

        watchWithoutVid = SPUtils.getInstance()
            .getInt(SPUtils.watch_video_withoutvid, 0)

        changeCount =
            SPUtils.getInstance().getInt(SPUtils.i_change_video, 0)

        // Restarts a controller that onStop paused; controllers in other states are left alone.
        countDownController?.run {
            if (state == TimerState.PAUSE) {
                this.start()
            }
        }
        val vid = PlaySession.getInstance().vid ?: ""
        // Asks for the stored watch time of the session's vid, empty when unset; WatchTimeCallback
        // handles the answer.
        viewModel.getWatchVideoTime(this, vid, WatchTimeCallback(this))
    }


    /**
     * When a reload is pending this runs twice. The first pass finds episodes and calls
     * clearPlayList, which sets needsReload again and comes back here through requestData.
     * The second pass finds the list empty and fetches the drama.
     */
    fun loadData() {
        // The check runs on the session flag, so a reload pending from elsewhere is also handled
        // here.
        if (PlaySession.getInstance().needsReload) {
            viewModel.viewModelScope.launch {
                // 已有剧集时先清空列表再重新加载
                if (episodes.isNotEmpty()) {
                    clearPlayList()
                } else {
                    loadRecommend()
                }
            }
            return
        }
        // Without a pending reload the drama of the session vid is fetched, with empty strings in
        // place of null.
        viewModel.getVideoDrama(
            PlaySession.getInstance().vid ?: "",
            source ?: ""
        )
    }

    /**
     * PlaySession is reset before the pages are removed, and needsReload is set again at the end
     * so that requestData goes back through loadData's reload path.
     */
    fun clearPlayList() {
        val session = PlaySession.getInstance()
        session.dataList?.clear()
        session.needsReload = false
        session.selectedIndex = 0
        session.playList = null
        session.currentData = null
        // Pages are removed while episodes still holds them, so the count is right: 20 episodes
        // removes pages 0 to 19.
        viewPagerAdapter?.notifyItemRangeRemoved(0, episodes.size)
        episodes.clear()
        ChooseEpisodeDialog.dismiss()
        ChooseEpisodeDialog.reset()
        // Unregistered so the old callback does not react to the cleared pager.
        pageChangeCallback?.let {
            mBinding.viewPager.unregisterOnPageChangeCallback(
                it
            )
        }
        mBinding.cstRecommend.setVisibility(View.GONE)
        // Back to -1 so the next list is treated as fresh.
        lastPosition = -1

        PlaySession.getInstance().needsReload = true
        PlaySession.getInstance().backButton.setVisibility(View.VISIBLE)
        // Restarts loading; with the list now empty, loadData's reload pass takes the other
        // branch.
        requestData()
    }


    /**
     * Takes the current position in milliseconds from a player progress tick.
     */
    fun updatePlayedSeconds(positionMillis: Long) {
        // 加载视屏的判断是否可以播放
        if (Constance.Loading && positionMillis > 200) {
            currentPlayer()?.pause()
        }
        // A locked player keeps the ad dialog up and stops playback on every tick.
        if (!playEnabled) {
            showAdDialog()                  // 显示广告弹窗

            if (currentPlayer()?.isPlaying == true) {
                currentPlayer()?.pause()
            }
        } else if (pendingEpisodes.isNotEmpty()
            && PlaySession.getInstance().vid != null
            && pendingEpisodes.containsKey("${PlaySession.getInstance().vid}$currentItem")
            && !adReported
        ) {
            // Set before reporting so that ticks arriving meanwhile do not report twice.
            adReported = true
            val episodeBean = pendingEpisodes["${PlaySession.getInstance().vid}$currentItem"]
            viewModel.reportSaveReadLogs(
                episodeBean?.vid ?: "",
                episodeBean?.dramaNum ?: "",
                source ?: ""
            )
            // The key is vid plus page index, so only an episode stored for this same page is
            // reported; the whole map is then emptied.
            pendingEpisodes.remove("${PlaySession.getInstance().vid}$currentItem")
            pendingEpisodes.clear()
        }
        //系统倒计时开始
        val currentSeconds = positionMillis / 1000

        // 超过前置时长且未关闭广告模式时开始倒计时
        if (currentSeconds > frontTime && !adModeOff && !suppressCountDown) {
            // Starts one timer per run; later ticks see the flag and skip.
            if (!countDownRunning) {
                countDownRunning = true
                // The start value is read from SPUtils rather than the field, defaulting to 300000
                // ms when initTime is 300.
                val startCountdown = SPUtils.getInstance().getLong(
                    SPUtils.remain_duration,
                    initTime * 1000
                )
                L.e("countDownTime 剩余时长:$startCountdown")

                // Kept in countDownTimer so that event 1, onStop, onDestroy and the lower-position
                // branch can cancel it.
                countDownTimer = CountdownTimer(startCountdown, this@VideoActivity, 1).start()
            }
        } else {
            // Any position at or below frontTime, or with ad mode off or suppressed, stops the
            // timer, so seeking back halts the countdown.
            countDownRunning = false
            countDownTimer?.cancel()
        }

    }

    //显示广告浮层
    private fun showAdDialog() {
        // Nothing happens when the dialog is already open, missing, or the user is VIP, so
        // repeated ticks do not stack requests.
        val dialog = adDialog
        if (dialog != null && !dialog.isShowing && !isVip) {
            if (currentPlayer()?.isPlaying == true) {
                currentPlayer()?.pause()
            }


            // A fresh latch is made for each opening.
            adLatch = CountDownLatch(2)  // 初始化 latch，等待两个异步任务完成
            adDialog?.show()
            val map = mutableMapOf<String, String>()
            map["value"] = vid ?: ""
            EventTracker.trackWithOptions("CoverAdBtnPage_Show", map)

            adDialog?.setAdId(adId)
            // SPUtils load_ad_type 1 (also the default) asks for the max ad; any other value asks
            // for the firefly ad and sets adType to 2.
            val adLoadType =
                SPUtils.getInstance().getInt(SPUtils.load_ad_type, 1)
            if (adLoadType == 1) {
                adLatch?.countDown()
                requestMaxAd()
                L.e("ad 请求了max 广告")
            } else {
                adLatch?.countDown()
                L.e("ad 请求了fy 广告")
                viewModel.getFireflyAd(source ?: "")
                adType = 2
            }

        }
    }

    /**
     * The result comes back through RequestMaxAdCallback; null vid and source become empty
     * strings.
     */
    fun requestMaxAd() {
        viewModel.showAd(PlaySession.getInstance().vid ?: "", source ?: "", RequestMaxAdCallback(this))
    }

    //显示默认广告浮层
    fun showDefaultAd() {
        // The fallback task shows adId with type 3, the current episode's dramaNum (or "1" when
        // there is none) and 15, and makes the dialog closable.
        L.e("显示默认广告")
        adDialog?.let { dialog ->
            adType = 3
            if (!dialog.isShowing) {
                dialog.show()
            }

            val taskInfo = AdTaskInfo(
                "",
                null,
                "",
                adId,
                3,
                "",
                PlaySession.getInstance().currentEpisode?.dramaNum ?: "1",
                15,
                1
            )

            adDialog?.setTaskInfo(taskInfo)
            adDialog?.setAdId(adId)
            adDialog?.setShowClose(true)


        }
    }

    //展示激励广告
    fun showRewardedAd() {
        // A ready rewarded ad is shown and the dialog refreshed; otherwise another ad is requested
        // while retries are below 2.
        val isReady = viewModel.rewardedAd?.isReady ?: false
        if (isReady) {
            viewModel.rewardedAd?.showAd()
            adDialog?.refresh()
        } else {
            if (adRetryCount < 2) {
                L.e("尝试再次load广告：$adRetryCount")
                requestMaxAd()
            } else {
                adRetryCount = 0
                adDialog?.showFailed()
            }
        }
    }

    /**
     * The event carries the running failure count including this one: a stored 4 sends "5" and
     * stores 5.
     */
    fun reportUnlockFail() {
        val count = SPUtils.getInstance().getInt(SPUtils.UnlockByAd_Fail, 0) + 1
        val map = mutableMapOf<String, String>()
        map["value"] = count.toString()
        EventTracker.trackWithOptions("UnlockByAd_Fail", map)
        SPUtils.getInstance().putInt(SPUtils.UnlockByAd_Fail, count)
    }

    /**
     * unlockType 1 counts under the adtype2 keys and 2 under the adtype1 keys; 3 also saves a
     * common ad log, and other values only update the totals below.
     */
    fun reportUnlockSuccess(unlockType: Int) {
        when (unlockType) {
            1 -> {
                val count = SPUtils.getInstance().getInt(SPUtils.unlockbyadtype2_success, 0) + 1
                val map = mutableMapOf<String, String>()
                map["value"] = count.toString()
                EventTracker.trackWithOptions("UnlockByAdType2_Success", map)
                SPUtils.getInstance().putInt(SPUtils.unlockbyadtype2_success, count)
            }

            2 -> {
                val count = SPUtils.getInstance().getInt(SPUtils.unlockbyadtype1_success, 0) + 1
                val map = mutableMapOf<String, String>()
                map["value"] = count.toString()
                EventTracker.trackWithOptions("UnlockByAdType1_Success", map)
                SPUtils.getInstance().putInt(SPUtils.unlockbyadtype1_success, count)
            }

            3 -> {
                val count = SPUtils.getInstance().getInt(SPUtils.unlockbyadtype3_success, 0) + 1
                val map = mutableMapOf<String, String>()
                map["value"] = count.toString()
                EventTracker.trackWithOptions("UnlockByAdType3_Success", map)
                SPUtils.getInstance().putInt(SPUtils.unlockbyadtype3_success, count)
                viewModel.saveCommonAdLog("3", "3", PlaySession.getInstance().vid ?: "", source ?: "")
            }
        }
        // Milestone events fire for unlock counts 1 to 10, 15, 20 and 30; a count of 12 sends none
        // but is still stored.
        val unlockTimes = SPUtils.getInstance().getInt(SPUtils.unlock_ad_time, 0) + 1
        when (unlockTimes) {
            15 -> EventTracker.trackWithOptions("UnlockByAd_15")
            20 -> EventTracker.trackWithOptions("UnlockByAd_20")
            30 -> EventTracker.trackWithOptions("UnlockByAd_30")
            in 1..10 -> EventTracker.trackWithOptions("UnlockByAd_$unlockTimes")
        }
        SPUtils.getInstance().putInt(SPUtils.unlock_ad_time, unlockTimes)
        // The event carries the count with this unlock, which is then stored.
        val successCount = SPUtils.getInstance().getInt(SPUtils.UnlockByAd_Success, 0) + 1
        val map = mutableMapOf<String, String>()
        map["value"] = successCount.toString()
        EventTracker.trackWithOptions("UnlockByAd_Success", map)
        SPUtils.getInstance().putInt(SPUtils.UnlockByAd_Success, successCount)
    }

    /**
     * The position is cut to whole seconds and then turned back into milliseconds, so 65432 ms is
     * saved as 65000.
     */
    fun saveCurrentVideo() {
        val lastPlay = PlaySession.getInstance().currentEpisode
        val seconds = (currentPlayer()?.currentPosition ?: 0L) / 1000
        if (lastPlay != null) {
            val name = PlaySession.getInstance().playList?.videoInfo?.name ?: ""
            val publishCount = PlaySession.getInstance().playList?.videoInfo?.publishCount
            val info = VideoInfo(
                lastPlay.vid ?: "",
                lastPlay.dramaId ?: "",
                lastPlay.unlock ?: "",
                lastPlay.dramaNum ?: "",
                lastPlay.play ?: "",
                lastPlay.thumb ?: "",
                lastPlay.price ?: "",
                PlayContent(),
                name,
                seconds * 1000,
                name,
                "",
                "",
                (publishCount ?: 0).toString(),
                0,
                0,
                1,
                0,
                0,
                1,
                3
            )
            // Nothing is saved when the session has no current episode.
            viewModel.saveOrUpdate(this, info, SaveOrUpdateCallback)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(movieInfo: RequestInfo?) {
    }

    /**
     * The back event is tracked for every finish, including finishes caused by event 0.
     */
    override fun finish() {
        EventTracker.trackWithOptions("i_PlayPageBack_Click")

        super.finish()
    }

    /**
     * Posts RequestInfo(4), then releases the controller and both timers, unregisters from
     * EventBus, clears the session's episode, persists watchWithoutVid and releases both players.
     */
    override fun onDestroy() {
        EventBus.getDefault().post(RequestInfo(4))
        super.onDestroy()
        countDownController?.stopAndRelease(true)
        countDownTimer?.cancel()
        countdown?.cancel()
        EventBus.getDefault().unregister(this)
        PlaySession.getInstance().currentEpisode = null
        ChooseEpisodeDialog.reset()
        RxBus.post(ChangePlayStatus(type == 2 || type == 3, true))

        adDialog?.dismiss()
        adDialog = null
        SPUtils.getInstance()
            .putInt(SPUtils.watch_video_withoutvid, watchWithoutVid)
        viewModel.cleanup()
        playerView1.release()
        playerView0.release()


    }


    /**
     * Helpers take the activity as a parameter and act on its fields.
     */
    companion object {
        /** The "watch now" wait ended: the list makes way for the recommended series. */
        @JvmStatic
        fun finishCountdown(activity: VideoActivity) {
            // Clearing the list starts a fresh load through clearPlayList's requestData call.
            activity.clearPlayList()
        }

        /** Episodes playable once the current locked one is unlocked with the ones after it. */
        @JvmStatic
        fun getUnlockCount(activity: VideoActivity): Int =
            minOf(activity.episodes.size, activity.currentItem + PlaySession.getInstance().unlockNum)


        // 第一个 play 为 "0" 的剧集对应的下标
        fun findFirstEpisodeIndex(activity: VideoActivity): Int {
            // Stays 0 when no episode has play "0", so the first page is returned in that case.
            var firstLockedIndex = 0

            // Only the first episode with play "0" in list order counts.
            val firstLocked = activity.episodes
                .filter { it.play == "0" }
                .take(1)

            if (firstLocked.isNotEmpty()) {
                // dramaNum is counted from 1, so "7" gives index 6; null is read as "1" and gives
                // 0, and non-numeric text makes toInt throw.
                firstLockedIndex = (firstLocked[0].dramaNum ?: "1").toInt() - 1
            }

            return firstLockedIndex
        }

        /**
         * Codes 0, 1, 3, 5 and 7 are handled; any other code does nothing.
         */
        private fun handleVideoEvent(activity: VideoActivity, what: Int, data: Int) {
            // 0 finishes, 1 pauses the countdown, 3 ends an episode, 5 opens the chooser and 7
            // handles a first frame.
            when (what) {
                0 -> {
                    activity.finish()

                }

                // Remaining time is saved only while a countdown runs.
                1 -> {
                    // Kept so that the next start goes on from here rather than from the last stop.
                    if (activity.countDownRunning) {
                        SPUtils.getInstance().putLong(SPUtils.remain_duration, activity.remainDuration)
                    }
                    activity.countDownRunning = false
                    activity.countDownTimer?.cancel()

                }

                3 -> {
                    // Before the last page the pager moves one page on; on the last page the
                    // recommend panel shows instead. An empty list with currentItem -1 matches the
                    // second test and also shows the panel.
                    if (activity.currentItem < activity.episodes.size - 1) {
                        activity.mBinding.viewPager
                            .setCurrentItem(
                                activity.mBinding.viewPager
                                    .currentItem + 1
                            )
                    } else if (activity.currentItem == activity.episodes.size - 1) {
                        // Two config lines joined with a line break.
                        activity.mBinding.tvRecommend
                            .setText(
                                CompositeHelper.getInstance()
                                    .getStringOrDefault(
                                        R.string.fragment_play_recommend01,
                                        "yikanwanzuixin"
                                    ) +
                                        "\n" +
                                        CompositeHelper.getInstance()
                                            .getStringOrDefault(
                                                R.string.fragment_play_recommend02,
                                                "tuijianxiayibu"
                                            )
                            )
                        // Each time the panel shows, this is set back to 4.
                        activity.countdownMode = 4
                        // The template ends in a %s slot followed by "s" and is kept in a Ref so
                        // VideoHolder can read the same text.
                        val watchNowTemplate = Ref.ObjectRef<String>()
                        watchNowTemplate.element =
                            CompositeHelper.getInstance().getStringOrDefault(
                                R.string.fragment_play_watch_now_3s_s,
                                "lijiguankan"
                            ) + "(%ss)"
                        // The timer is created once and given its holder; after that it is
                        // cancelled and started again rather than replaced.
                        if (activity.countdown == null) {
                            activity.countdown = CountdownTimer()
                            activity.countdown?.owner = VideoHolder(activity, watchNowTemplate)
                        } else {
                            activity.countdown?.cancel()
                        }
                        // The label starts at "(3s)" until the countdown updates it.
                        activity.countdown?.start()
                        activity.mBinding.lstvWatchImmediately
                            .setText(
                                CompositeHelper.getInstance()
                                    .getStringOrDefault(
                                        R.string.fragment_play_watch_now_3s_s,
                                        "lijiguankan"
                                    ) +
                                        "(3s)"
                            )
                        // Closes the episode chooser so it does not cover the panel.
                        ChooseEpisodeDialog.dismiss()

                        run {

                            // Made visible before the animation, with any running one cleared
                            // first.
                            activity.mBinding.cstRecommend.visibility =
                                View.VISIBLE
                            activity.mBinding.cstRecommend.clearAnimation()
                            // Moves the panel up from one own height below into place over 200 ms;
                            // fillAfter false leaves no transform once the animation ends.
                            val disappear: Animation = TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 1f,
                                Animation.RELATIVE_TO_SELF, 0f
                            )
                            disappear.setDuration(200)
                            disappear.setFillAfter(false)
                            disappear.setAnimationListener(
                                AnimationEndListener(
                                    activity.mBinding.cstRecommend
                                )
                            )
                            activity.mBinding.cstRecommend.startAnimation(
                                disappear
                            )
                        }
                    }
                }

                // Tracks the click, marks the chooser as showing, then shows its instance if there
                // is one; any exception is swallowed.
                5 -> {
                    EventTracker.trackWithOptions("i_PlayPage_Seris_Click")
                    try {
                        ChooseEpisodeDialog.isShowing = true

                        // 弹出列表
                        ChooseEpisodeDialog.instance?.show()
                    } catch (ignored: Exception) {
                    }


                }

                // data is the page whose first frame was drawn; work is done only when it matches
                // currentItem.
                7 -> {
                    L.e("VIDEO_FIRST_FRAME--->position:$data  currentItem:${activity.currentItem} isPlay:${activity.playEnabled}")
                    val episodeList = activity.episodes
                    if (activity.playEnabled) {
                        // 当前位置与首帧回调的位置一致
                        if (activity.currentItem == data) {
                            try {
                                activity.saveCurrentVideo()
                            } catch (ignored: Exception) {
                            }

                            // Bounds checked so a stale index cannot reach past the list.
                            if (episodeList.isNotEmpty() && episodeList.size > activity.currentItem) {
                                val episode = episodeList[activity.currentItem]
                                SPUtils.getInstance().putString(SPUtils.currentVid, episode.vid ?: "")
                                activity.viewModel.viewModelScope.launch(Dispatchers.Main) {
                                    activity.reportVideoEnjoy(episode)
                                }
                            }
                            if (episodeList.isNotEmpty() && episodeList.size > activity.currentItem) {
                                val currentEpisode = episodeList[activity.currentItem]
                                // "video_vid" holds the first series ever played, stored here when
                                // empty.
                                var firstVid = SPUtils.getInstance()
                                    .getString("video_vid", "")
                                // 如果没有记录,保存当前剧集ID
                                if (firstVid == "") {
                                    firstVid = currentEpisode.vid ?: ""
                                    SPUtils.getInstance().putString("video_vid", firstVid)
                                }
                                // Same series as the first: the count goes up by one unless it
                                // holds the -111 marker; a different series writes -111, so a
                                // stored 2 becomes 3 while -111 stays -111.
                                if (firstVid == (currentEpisode.vid ?: "")) {
                                    val newCount =
                                        SPUtils.getInstance()
                                            .getInt("a_NewUser_Video", 0)
                                    activity.newUserCount = newCount
                                    if (newCount != -111) {
                                        activity.newUserCount = newCount + 1
                                    }
                                    SPUtils.getInstance().putInt(
                                        "a_NewUser_Video",
                                        activity.newUserCount
                                    )
                                } else {
                                    SPUtils.getInstance().putInt("a_NewUser_Video", -111)
                                }

                                // Episodes 1, 2, 5, 6 and 8 report arrive tags when
                                // SharedFlags.enabled is true and new-install tags otherwise, each
                                // only while its stored boolean of the same name is false.
                                if (activity.newUserCount > 0) {
                                    when (currentEpisode.dramaNum) {
                                        "1" -> {
                                            if (SharedFlags.enabled == true) {
                                                if (!SPUtils.getInstance().getBoolean("i_NewUser_Arrive1", false)) {
                                                    UserTagReporter.reportTag("i_NewUser_Arrive1", null, 14, "i_NewUser_Arrive1", true)
                                                }
                                            } else if (!SPUtils.getInstance().getBoolean("i_NewInstallUser_1", false)) {
                                                UserTagReporter.reportTag("i_NewInstallUser_1", null, 14, "i_NewInstallUser_1", true)
                                            }
                                        }

                                        "2" -> {
                                            if (SharedFlags.enabled == true) {
                                                if (!SPUtils.getInstance().getBoolean("i_NewUser_Arrive2", false)) {
                                                    UserTagReporter.reportTag("i_NewUser_Arrive2", null, 14, "i_NewUser_Arrive2", true)
                                                }
                                            } else if (!SPUtils.getInstance().getBoolean("i_NewInstallUser_2", false)) {
                                                UserTagReporter.reportTag("i_NewInstallUser_2", null, 14, "i_NewInstallUser_2", true)
                                            }
                                        }

                                        "5" -> {
                                            if (SharedFlags.enabled == true) {
                                                if (!SPUtils.getInstance().getBoolean("i_NewUser_Arrive5", false)) {
                                                    UserTagReporter.reportTag("i_NewUser_Arrive5", null, 14, "i_NewUser_Arrive5", true)
                                                }
                                            } else if (!SPUtils.getInstance().getBoolean("i_NewInstallUser_5", false)) {
                                                UserTagReporter.reportTag("i_NewInstallUser_5", null, 14, "i_NewInstallUser_5", true)
                                            }
                                        }

                                        "6" -> {
                                            if (SharedFlags.enabled == true) {
                                                if (!SPUtils.getInstance().getBoolean("i_NewUser_Arrive6", false)) {
                                                    UserTagReporter.reportTag("i_NewUser_Arrive6", null, 14, "i_NewUser_Arrive6", true)
                                                }
                                            } else if (!SPUtils.getInstance().getBoolean("i_NewInstallUser_6", false)) {
                                                UserTagReporter.reportTag("i_NewInstallUser_6", null, 14, "i_NewInstallUser_6", true)
                                            }
                                        }

                                        "8" -> {
                                            if (SharedFlags.enabled == true) {
                                                if (!SPUtils.getInstance().getBoolean("i_NewUser_Arrive8", false)) {
                                                    UserTagReporter.reportTag("i_NewUser_Arrive8", null, 14, "i_NewUser_Arrive8", true)
                                                }
                                            } else if (!SPUtils.getInstance().getBoolean("i_NewInstallUser_8", false)) {
                                                UserTagReporter.reportTag("i_NewInstallUser_8", null, 14, "i_NewInstallUser_8", true)
                                            }
                                        }
                                    }
                                }

                                // Daily watch counter, one per matching first frame, with extra
                                // events at 5, 10, 20 and 30.
                                val count =
                                    SPUtils.getInstance()
                                        .getInt("watched_today_counts", 0) + 1
                                SPUtils.getInstance().putInt("watched_today_counts", count)
                                val watchedMap = mutableMapOf<String, String>()
                                watchedMap["value"] = count.toString()
                                EventTracker.trackWithOptions("i_PlayPage_Video_Watched", watchedMap)
                                when (count) {
                                    5 -> EventTracker.trackWithOptions("i_Watched_5_today")
                                    10 -> EventTracker.trackWithOptions("i_Watched_10_today")
                                    20 -> EventTracker.trackWithOptions("i_Watched_20_today")
                                    30 -> EventTracker.trackWithOptions("i_Watched_30_today")
                                }

                                // 埋点
                                if (activity.newUserCount > 0) {
                                    // Episodes 1 to 10 each report a new-user tag, again only
                                    // while its stored boolean is false.
                                    when (currentEpisode.dramaNum) {
                                        "1" -> {
                                            if (!SPUtils.getInstance().getBoolean("i_NewUser_1", false)) {
                                                UserTagReporter.reportTag("i_NewUser_1", null, 14, "i_NewUser_1", true)
                                            }
                                        }

                                        "2" -> {
                                            if (!SPUtils.getInstance().getBoolean("i_NewUser_2", false)) {
                                                UserTagReporter.reportTag("i_NewUser_2", null, 14, "i_NewUser_2", true)
                                            }
                                        }

                                        "3" -> {
                                            if (!SPUtils.getInstance().getBoolean("i_NewUser_3", false)) {
                                                UserTagReporter.reportTag("i_NewUser_3", null, 14, "i_NewUser_3", true)
                                            }
                                        }

                                        "4" -> {
                                            if (!SPUtils.getInstance().getBoolean("i_NewUser_4", false)) {
                                                UserTagReporter.reportTag("i_NewUser_4", null, 14, "i_NewUser_4", true)
                                            }
                                        }

                                        "5" -> {
                                            if (!SPUtils.getInstance().getBoolean("i_NewUser_5", false)) {
                                                UserTagReporter.reportTag("i_NewUser_5", null, 14, "i_NewUser_5", true)
                                            }
                                        }

                                        "6" -> {
                                            if (!SPUtils.getInstance().getBoolean("i_NewUser_6", false)) {
                                                UserTagReporter.reportTag("i_NewUser_6", null, 14, "i_NewUser_6", true)
                                            }
                                        }

                                        "7" -> {
                                            if (!SPUtils.getInstance().getBoolean("i_NewUser_7", false)) {
                                                UserTagReporter.reportTag("i_NewUser_7", null, 14, "i_NewUser_7", true)
                                            }
                                        }

                                        "8" -> {
                                            if (!SPUtils.getInstance().getBoolean("i_NewUser_8", false)) {
                                                UserTagReporter.reportTag("i_NewUser_8", null, 14, "i_NewUser_8", true)
                                            }
                                        }

                                        "9" -> {
                                            if (!SPUtils.getInstance().getBoolean("i_NewUser_9", false)) {
                                                UserTagReporter.reportTag("i_NewUser_9", null, 14, "i_NewUser_9", true)
                                            }
                                        }

                                        "10" -> {
                                            if (!SPUtils.getInstance().getBoolean("i_NewUser_10", false)) {
                                                UserTagReporter.reportTag("i_NewUser_10", null, 14, "i_NewUser_10", true)
                                            }
                                        }
                                    }

                                    // "current_vid" keeps the last series seen, used to count
                                    // series changes.
                                    val storedVid = SPUtils.getInstance()
                                        .getString("current_vid", "")

                                    // The first vid is only stored; a different vid afterwards
                                    // counts a change.
                                    if (storedVid == "") {
                                        SPUtils.getInstance().putString("current_vid", currentEpisode.vid)
                                    } else if (storedVid != currentEpisode.vid) {
                                        // todayChangeTimes goes up by one, is tracked with its new
                                        // value, stored, and the new vid is kept.
                                        SharedFlags.changeTimes =
                                            SPUtils.getInstance().getInt("todayChangeTimes", 0) + 1
                                        val changeMap = mutableMapOf<String, String>()
                                        changeMap["value"] = SharedFlags.changeTimes.toString()
                                        EventTracker.trackWithOptions("i_ChangeVideo", changeMap)
                                        SPUtils.getInstance().putInt("todayChangeTimes", SharedFlags.changeTimes)
                                        SPUtils.getInstance().putString("current_vid", currentEpisode.vid)
                                    }
                                }
                            }
                        }
                    } else if (activity.currentItem == data && episodeList.isNotEmpty() && episodeList.size > data) {
                        // 不能播放时暂时入库
                        val lockedEpisode = episodeList[data]
                        // A locked first frame stores the episode under its own vid plus
                        // currentItem; updatePlayedSeconds builds its key from PlaySession.vid, so
                        // it finds the entry only when the two vids are equal.
                        L.e("不能播放暂时入库" + lockedEpisode.vid + activity.currentItem)
                        activity.pendingEpisodes[lockedEpisode.vid + activity.currentItem] =
                            lockedEpisode
                    }
                }
            }
        }
    }

}

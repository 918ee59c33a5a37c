/*
 * A LinearLayout that wraps a Media3 ExoPlayer in a PlayerView for episode playback, with cover,
 * title, loading and error overlays, and reports player events through two callbacks. Each
 * constructor builds a handler whose message 6 re-posts itself every second while playing, then
 * initView inflates the layout, creates the player and attaches the listeners. Callers bind an
 * episode with bindEpisode, load it with loadEpisode or prepare, and then call playFrom, start or
 * play. loadEpisode keeps playWhenReady off, so nothing plays until asked, and release ends the
 * progress loop and frees the player.
 */
package com.common.widget.player

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.setGone
import com.bumptech.glide.setInvisible
import com.bumptech.glide.setDebouncedClick
import com.bumptech.glide.setVisible
import com.common.R
import com.common.bean.EpisodeBean

class SimplerExoPlayer : LinearLayout {

    /**
     * The player built in initView and set on playerView, so it is the same object that
     * playerView.player returns; release nulls this field.
     */
    var exoPlayer: ExoPlayer? = null
    //视频播放器
    private var playerView: PlayerView? = null

    private var coverImage: ImageView? = null
    private var thumbImage: ImageView? = null
    private var titleView: TextView? = null

    //视频错误反馈
    private var feedbackView: TextView? = null
    private var backButton: ImageView? = null
    private var playErrorView: ImageView? = null
    private var loadingBar: ProgressBar? = null
    private var episodeLayout: LinearLayout? = null

    /**
     * True after a seek that left a non-zero position, and it keeps the next rendered first frame
     * from being reported as status 7; playFrom clears it.
     */
    private var seekDiscontinuity: Boolean = false
    private var episode: EpisodeBean? = null

    private var titlePrefix: String? = null

    /**
     * Fraction of the view height, measured from the top, where the middle of each subtitle cue is
     * placed; onCues applies it and setSubTitleHeight overwrites it.
     */
    private var subtitleHeight: Float = 0.6884547f

    /**
     * First value is a status code: 0 back, 1 paused, 2 playing, 3 ended, 4 error, 5 choose episode,
     * 7 first frame. The
     * second is the episode index.
     */
    var statusListener: (Int, Int) -> Unit = { _, _ -> }

    /**
     * Receives current position and duration in milliseconds, about once a second while playing;
     * duration is passed through as the player reports it.
     */
    var progressListener: (Long, Long) -> Unit = { _, _ -> }

    private var progressHandler: Handler? = null

    constructor(context: Context) : super(context) {
        // The handler uses the looper of the thread that builds the view, so progress callbacks
        // run on that thread.
        progressHandler = Handler() {
            when (it.what) {
                // 6：每秒回调一次播放进度
                6 -> {
                    val currentPosition = playerView?.player?.currentPosition?:0
                    // 视频总时长
                    val duration = playerView?.player?.duration?:0
                    // The message re-posts itself before the listener runs, which keeps the loop
                    // going until removeMessages(6) is called on pause, end, error or release.
                    progressHandler?.sendEmptyMessageDelayed(6, 1000)
                    progressListener(currentPosition,duration)
                }
            }
            true
        }
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        progressHandler = Handler() {
            when (it.what) {
                // 6：每秒回调一次播放进度
                6 -> {
                    val currentPosition = playerView?.player?.currentPosition?:0
                    // 视频总时长
                    val duration = playerView?.player?.duration?:0
                    progressHandler?.sendEmptyMessageDelayed(6, 1000)
                    progressListener(currentPosition,duration)
                }
            }
            true
        }
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        progressHandler = Handler() {
            when (it.what) {
                6 -> {
                    val currentPosition = playerView?.player?.currentPosition?:0
                    // 视频总时长
                    val duration = playerView?.player?.duration?:0
                    progressHandler?.sendEmptyMessageDelayed(6, 1000)
                    progressListener(currentPosition,duration)
                }
            }
            true
        }
        initView(context)
    }

    private fun setSubTitleHeight(subTitleHeight: String?) {
        try {
            // The value is read as a percentage from the bottom: "25" gives 1 - 0.25 = 0.75, and
            // null uses "40", which gives 0.6. Text that is not an integer falls to the fixed
            // fallback below.
            subtitleHeight = 1-(subTitleHeight?:"40").toInt()/100f
        } catch (e: Exception) {
            subtitleHeight = 0.6884547f
        }
    }

    fun release() {
        // Clears pending message 6, so no progress callback fires against a released player.
        progressHandler?.removeCallbacksAndMessages(null)
        exoPlayer?.let {
            playerView?.player?.pause()
            playerView?.player?.stop()
            it.release()
            exoPlayer = null
        }
    }

    /**
     * Index of the loaded episode, with -1 meaning none; playFrom compares against it to decide
     * whether to reload.
     */
    private var currentEpisode = -1

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.simple_layout_video, this)
        loadingBar = findViewById(R.id.loading)
        playErrorView = findViewById(R.id.iv_play_error)
        episodeLayout = findViewById(R.id.choose_episode2)
        backButton = findViewById(R.id.back)
        feedbackView = findViewById(R.id.tv_feed_back)
        titleView = findViewById(R.id.title)
        thumbImage = findViewById(R.id.thumbImage)
        coverImage = findViewById(R.id.mIVCover)

        playerView = findViewById(R.id.player_view1)
        exoPlayer = ExoPlayer.Builder(context).build()
        playerView?.setPlayer(exoPlayer)
        //播放失败
        playErrorView?.setDebouncedClick {

            // After an error the player is idle, so the current episode is reloaded from the bound
            // bean and prepared again before playing; this does nothing while no episode is bound.
            episode?.let {
                loadEpisode(currentEpisode,it)
                playerView?.player?.prepare()
                playerView?.player?.play()
            }
        }
        // 绑定点击监听事件，如果正在播放则不触发播放事件
        thumbImage?.setDebouncedClick {
            episode?.let {
                // Does nothing while no episode is bound or playback is already running.
                if (playerView?.player?.isPlaying != true) {
                    playerView?.player?.play()
                }
            }
        }
        backButton?.setDebouncedClick {
            statusListener(0,currentEpisode)
        }
        //选集
        episodeLayout?.setDebouncedClick {
            statusListener(5,currentEpisode)
        }
        //反馈
        feedbackView?.setDebouncedClick {
            // Opens the feedback route with the bound episode's vid and dramaNum, and sends empty
            // strings when these are missing.
            ARouter.getInstance().build("/home/FeedBackActivity").withString("source", "1").withString("vid", episode?.vid?:"").withString("dramaNum", episode?.dramaNum?:"")
                .navigation()
        }
        val subtitleView = playerView?.subtitleView
        subtitleView?.setStyle(
            CaptionStyleCompat(
                /* foregroundColor= */
                Color.WHITE, /* backgroundColor= */
                Color.TRANSPARENT, /* windowColor= */
                Color.TRANSPARENT, /* edgeType= */
                CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, /* edgeColor= */
                0x21000000, /* typeface= */
                Typeface.DEFAULT_BOLD
            )
        )
        // A fixed size in dip, so caption size does not follow the system caption scale.
        subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, 25f)
        val cueList = mutableListOf<Cue>()
        exoPlayer?.addListener(@UnstableApi
        object: Player.Listener{
            override fun onCues(cueGroup: CueGroup) {
                subtitleView?.let {
                    // One list is reused for every cue group and cleared first, so cues from the
                    // last group never remain.
                    cueList.clear()
                    for (cue in cueGroup.cues) {
                        // Each cue keeps its text and styling but is moved so its middle sits at
                        // subtitleHeight of the view height; with 0.75 the line is centred three
                        // quarters of the way down.
                        val cueBuilder: Cue.Builder = cue.buildUpon()
                            .setLine(subtitleHeight, Cue.LINE_TYPE_FRACTION)
                            .setLineAnchor(Cue.ANCHOR_TYPE_MIDDLE)
                        cueList.add(cueBuilder.build())
                    }
                    it.setCues(cueList)
                }
            }
        })
        exoPlayer?.addListener(object: Player.Listener{
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // isPlaying also turns false on pause, end, error or stop, so status 1 can be
                // reported together with 3 or 4.
                if (!isPlaying) {
                    thumbImage?.setVisible()
                    progressHandler?.removeMessages(6)
                    statusListener(1, currentEpisode)
                }else{
                    statusListener(2, currentEpisode)
                    //进度数据回调
                    progressHandler?.sendEmptyMessageDelayed(6, 1000)
                    thumbImage?.setInvisible()
                    loadingBar?.setGone()
                    playErrorView?.setGone()
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {

                    Player.STATE_BUFFERING -> { // Buffering..
                        loadingBar?.setVisible()
                        playErrorView?.setGone()
                    }
                    Player.STATE_READY -> { // Ready to play
                        loadingBar?.setGone()
                        playErrorView?.setGone()
                    }
                    Player.STATE_ENDED -> { // [Playback has ended]
                        statusListener(3,currentEpisode)
                        progressHandler?.removeMessages(6)
                    }

                }
            }
            override fun onPlayerError(error: PlaybackException) {
                statusListener(4,currentEpisode)
                progressHandler?.removeMessages(6)
                loadingBar?.setGone()
                playErrorView?.setVisible()
            }

        })
        exoPlayer?.addAnalyticsListener(@UnstableApi
        object :AnalyticsListener{
            override fun onRenderedFirstFrame(
                eventTime: AnalyticsListener.EventTime,
                output: Any,
                renderTimeMs: Long
            ) {
                super.onRenderedFirstFrame(eventTime, output, renderTimeMs)
                // A seek renders a new first frame, so the flag keeps status 7 to the first frame
                // after a load and not after each seek.
                if (!seekDiscontinuity) {
                    val id = exoPlayer?.currentMediaItem?.mediaId ?: "-1"
                    // Uses the media id set by loadEpisode, and falls back to currentEpisode when
                    // there is no current item or its id is no number (setUrlPlayList sets none).
                    statusListener(7,id.toIntOrNull()?.takeIf { it != -1 } ?: currentEpisode)
                }
                // Both images are hidden once video is drawn, so the cover shown by loadEpisode
                // disappears only when a frame is on screen.
                coverImage?.setInvisible()
                thumbImage?.setInvisible()
            }

            override fun onPositionDiscontinuity(
                eventTime: AnalyticsListener.EventTime,
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason)
                // 判断是 seekTo 调用
                seekDiscontinuity = reason == Player.DISCONTINUITY_REASON_SEEK && oldPosition.positionMs != 0L
            }
        })
    }

    fun pause() {
        playerView?.player?.pause()
    }

    fun playFrom(index:Int,position:Long){
        seekDiscontinuity = false
        // Only a different index reloads, and it reloads from the bean given to bindEpisode; with
        // no bound episode nothing is loaded, but currentEpisode still moves to the new index.
        if (index != currentEpisode) {
            episode?.let {
                loadEpisode(index,it)
                playerView?.player?.prepare()
            }
        }
        currentEpisode = index
        playerView?.player?.play()
        // A position of 0 or less keeps the player where it is, so a fresh load starts from the
        // beginning.
        if (position>0){
            playerView?.player?.seekTo(position)
        }
    }

    fun prepare() {
        playerView?.player?.prepare()
    }

    @UnstableApi
    fun loadEpisode(index: Int,bean: EpisodeBean) {
        currentEpisode = index
        if (bean.subtitlesUrl.isNullOrEmpty()) {
            // The media id carries the index as text, and onRenderedFirstFrame reads it back to
            // report which episode drew its first frame.
            val mediaItem = MediaItem.Builder().setUri(Uri.parse(bean.playUrl)).setMediaId(index.toString()).build()
            playerView?.player?.setMediaItem(mediaItem)
        }else{
            setSubTitleHeight(bean.subtitlesHeight)
            // The Format is only a holder for the WebVTT mime type and the default selection flag,
            // so the side-loaded subtitle track is picked without user action; its language stays
            // unset.
            val subtitleFormat = Format.Builder()
                .setSampleMimeType(MimeTypes.TEXT_VTT)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()
            val subtitleConfig = MediaItem.SubtitleConfiguration.Builder(Uri.parse(bean.subtitlesUrl)).setMimeType(Assertions.checkNotNull(subtitleFormat.sampleMimeType))
                .setLanguage(subtitleFormat.language)
                .setSelectionFlags(subtitleFormat.selectionFlags).build()
            val mediaItem = MediaItem.Builder().setUri(Uri.parse(bean.playUrl)).setSubtitleConfigurations(listOf(subtitleConfig)).setMediaId(index.toString()).build()
            playerView?.player?.setMediaItem(mediaItem)
        }
        // Setting this after setMediaItem keeps a later prepare from starting playback by itself.
        playerView?.player?.playWhenReady = false
        coverImage?.let {cover->
            cover.visibility = View.VISIBLE
            // Shows thumb when it is set and falls back to cover, and stays visible until the
            // first frame is rendered.
            Glide.with(context).load(bean.thumb?:bean.cover).into(cover)
        }
        // The title is the prefix from bindEpisode joined to the episode's dramaNum.
        titleView?.text = titlePrefix.plus(bean.dramaNum)
    }

    val player: Player?
        get() = playerView?.player

    /** Loads an episode and buffers it without playing, so that its page starts at once. */
    @UnstableApi
    fun prepare(index: Int, bean: EpisodeBean) {
        loadEpisode(index, bean)
        playerView?.player?.prepare()
    }

    /** Starts the loaded episode. */
    fun start() {
        playerView?.player?.play()
    }

    /** Starts the loaded episode only while this player is on screen; a preloaded neighbour stays still. */
    fun play() {
        // getGlobalVisibleRect returns false when no part of this view is visible on screen, so a
        // view that is laid out off screen stays paused.
        if (getGlobalVisibleRect(Rect())) {
            playerView?.player?.play()
        }
    }

    /** Stops and forgets the loaded episode, so that the next playFrom loads it again. */
    fun stop() {
        playerView?.player?.stop()
        // Setting -1 means no loaded index matches, so any index given to playFrom leads to a
        // reload.
        currentEpisode = -1
    }

    fun setControllerVisible(visible: Boolean) {
        // Hides or shows PlayerView's own playback controls; the overlays of this class are not
        // affected.
        playerView?.useController = visible
    }
    fun bindEpisode(bean: EpisodeBean,titlePrefix:String){
        // Must be called before playFrom, the retry button or the thumbnail click, all of which do
        // nothing while no episode is bound.
        episode = bean
        this.titlePrefix  = titlePrefix
        titleView?.text = titlePrefix.plus(bean.dramaNum)
    }

    fun setUrlPlayList(playList: ArrayList<EpisodeBean> ){
        val mediaItems = mutableListOf<MediaItem>()
        playList.forEach {
            // These items have no media id, so the first-frame report falls back to currentEpisode
            // for them.
            val mediaItem = MediaItem.Builder().setUri(Uri.parse(it.playUrl)).build()
            mediaItems.add(mediaItem)
        }
        playerView?.player?.setMediaItems(mediaItems)
        // Prepare buffers the first item, while playWhenReady false keeps it paused until play or
        // start is called.
        playerView?.player?.prepare()
        playerView?.player?.playWhenReady = false
    }
}

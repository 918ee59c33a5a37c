/*
 * Handles ChangePlayStatus events by advancing, resuming or pausing playback in the recommend
 * feed. The work runs on the fragment's lifecycleScope, so it is cancelled once the lifecycle is
 * destroyed. Play-and-next moves to the next page. Play while no ad dialog is showing resumes the
 * timer and player. Every other case pauses both and saves the watch state. The resume and pause
 * paths are paired through the watch_video_withoutvid preference and the watchTimer PAUSE/START
 * state.
 */
package com.renlefen.home.fragment

import androidx.lifecycle.lifecycleScope
import com.base.commonality.countdowntimer.TimerState
import com.base.commonality.utils.L
import com.base.commonality.utils.SPUtils
import com.common.evnets.ChangePlayStatus
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import state.AppState

internal class PlayStatusChangedHandler(private val fragment: HomeReCommendFragment) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val event = value as ChangePlayStatus
        fragment.lifecycleScope.launch {
            // Play-next case: reloads remainDuration (default initTimeSeconds * 1000 ms), closes
            // any ad dialog, then moves one page forward.
            if (event.playStatus && event.playNext) {
                AppState.source = fragment.sourceTag
                fragment.remainDuration = SPUtils.getInstance().getLong(
                    SPUtils.remain_duration,
                    fragment.initTimeSeconds * 1000
                )
                fragment.adDialog?.dismiss()
                fragment.mBinding.viewPager2.setCurrentItem(fragment.mBinding.viewPager2.currentItem + 1, true)
            } else if (event.playStatus && fragment.adDialog?.isShowing != true) {
                AppState.source = fragment.sourceTag
                fragment.watchVideoWithoutVid =
                    SPUtils.getInstance().getInt(SPUtils.watch_video_withoutvid, 0)
                // 如果倒计时是暂停的，恢复它
                val watchTimer = fragment.watchTimer
                // Only a timer in PAUSE state is restarted, which is the state the pause branch
                // below leaves it in.
                if (watchTimer != null && watchTimer.state == TimerState.PAUSE) {
                    watchTimer.start()
                }
                // With no current player, nothing is started in this branch and the event is only
                // logged.
                val player = fragment.currentPlayer
                if (player != null) {
                    player.play()
                } else {
                    fragment.pendingItems?.filter { videoInfo ->
                        videoInfo.vid == SPUtils.getInstance().getString(SPUtils.currentforuVid)
                    }?.isEmpty()

                    L.e("player startPlayLogic ：$event")
                }
                // Looks up the saved watch time for currentVid (an empty string when null) and
                // stores it in playPosition when the callback fires.
                fragment.videoViewModel.getWatchVideoTime(fragment.requireActivity(), fragment.currentVid ?: ""
                ) { duration ->
                    L.e("当前剧的播放时长：$duration")
                    fragment.playPosition = duration
                }

            } else {
                // Progress is reported first; the player is then paused only if it is actually
                // playing.
                fragment.reportWatchProgress()
                // 直接暂停播放
                if (fragment.currentPlayer?.isPlaying == true) {
                    fragment.currentPlayer?.pause()
                    L.e("stop()")
                }
                // Persists watchVideoWithoutVid so the resume branch can read it back on the next
                // play event.
                SPUtils.getInstance().putInt(
                    SPUtils.watch_video_withoutvid,
                    fragment.watchVideoWithoutVid
                )
                // 暂停倒计时
                val watchTimer = fragment.watchTimer
                if (watchTimer != null) {
                    val timer = watchTimer.timer
                    // Cancel and purge stop the timer and clear its queued tasks. The reference is
                    // then nulled and the state set to PAUSE, the state the resume branch checks
                    // before calling start().
                    if (timer != null && watchTimer.state == TimerState.START) {
                        timer.cancel()
                        timer.purge()
                        watchTimer.timer = null
                        watchTimer.state = TimerState.PAUSE
                    }
                }
                // countDownTimer is stopped separately from watchTimer; a null one is skipped.
                fragment.countDownTimer?.cancel()
            }
        }
    }
}

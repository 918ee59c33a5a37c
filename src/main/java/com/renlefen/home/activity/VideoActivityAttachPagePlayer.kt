/*
 * Puts the player for episode num into the main_video frame and plays it from a resume point. It
 * first readies the neighbouring players: it stops the previous one and prepares the next one, or
 * restarts the next one when isOneDevice is false.
 */
package com.renlefen.home.activity

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.renlefen.home.R
import kotlinx.coroutines.launch
import playback.PlaySession

suspend fun VideoActivity.attachPagePlayer(
    num: Int,
    rootView: View?
) {
    val mainVideo = rootView?.findViewById<FrameLayout>(R.id.main_video)
    val name = PlaySession.getInstance().playList?.videoInfo?.name ?: ""
    val preIndex = num - 1
    val nextIndex = num + 1
    if (isOneDevice) {
        (getPlayer(preIndex))?.stop()
        // Example: with 5 episodes and num 4, nextIndex is 5, so nothing is prepared.
        if (nextIndex < episodes.size && episodes.size > 0) {
            getPlayer(nextIndex)?.prepare(nextIndex, episodes[nextIndex])
            lifecycleScope.launch { playAfterDelay(nextIndex) }
        }
    } else {
        if (nextIndex >= 0 && nextIndex < episodes.size) {
            (getPlayer(nextIndex))?.stop()
            getPlayer(nextIndex)?.prepare(nextIndex, episodes[nextIndex])
            lifecycleScope.launch { playAfterDelay(nextIndex) }
        }
    }
    (getPlayer(
        num
    )?.parent as FrameLayout?)?.removeView(
        getPlayer(num)
    )
    getPlayer(num)?.bindEpisode(episodes[num], name)
    // Only episode 0 is prepared and started here.
    if (num == 0) {
        getPlayer(num)?.prepare(
            num,
            episodes[num]
        )
        getPlayer(num)?.start()
    }
    // Resumes at the session's saved moment only for the matching dramaNum, otherwise at 0.
    val index: Long = if (episodes[num].dramaNum == (PlaySession.getInstance().playList?.videoInfo?.dramaNum
            ?: 0)
    ) PlaySession.getInstance().playList?.videoInfo?.moment?.toLong() ?: 0L else 0L
    mainVideo?.removeAllViews()
    mainVideo?.visibility = View.VISIBLE
    mainVideo?.addView(getPlayer(num))
    getPlayer(num)?.playFrom(num, index)
}

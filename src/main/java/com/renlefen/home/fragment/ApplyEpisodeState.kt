/*
 * Sets up the player for the episode at index once it becomes current. It asks for a saved play
 * position, sets the paused flag from the episode's free count and publish count, and stops or
 * preloads the neighbouring player. It then moves the current player into the page's video frame
 * and plays it from zero. The saved position arrives later through the callback and restarts play
 * from there.
 */
package com.renlefen.home.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.base.commonality.utils.L
import com.common.bean.EpisodeBean
import com.renlefen.home.R
import kotlinx.coroutines.launch

fun HomeReCommendFragment.applyEpisodeState(
    episode: EpisodeBean,
    index: Int,
    viewHolder: View?
) {

    var startPosition = 0L
    videoViewModel.findVideoInfoByVid(
        requireActivity(),
        episode.vid ?: ""
    ) {
        // With no stored info, nothing resumes and the episode keeps playing from zero, as set at
        // the end.
        val videoBean = it ?: return@findVideoInfoByVid
        startPosition = videoBean.progressSec ?: 0L
        L.e("findVideoInfoByVid:--->>>${startPosition}")
        // The saved place arrives after the episode has started; it goes on from there while the
        // episode is still the one shown.
        lifecycleScope.launch { if (currentItem == index) getPlayerByIndex(index).playFrom(index, startPosition) }
    }


    val item = episodeList[index]
    val freeNum = item.freeNum
    val publishCount = item.publishCount
    L.e("publishCount:$publishCount ${isFreeAdMode}")

    if (isFreeAdMode.not()) {
        // Outside ad mode, paused is true only when freeNum is at least 1 and publishCount is at
        // least 3, so freeNum 2 with publishCount 2 gives false.
        isPaused = !(freeNum < 1 || publishCount < 3)
    } else {
        isPaused = true
    }

    mBinding.bottomProgressbar.progress = 0
    mBinding.ivPause.visibility = View.INVISIBLE

    val frameLayout = viewHolder?.findViewById<FrameLayout>(R.id.main_video)
    val preIndex = index - 1
    val nextIndex = index + 1
    // Moving forward, the previous player is stopped and the next one preloaded so swiping
    // forward is ready.
    if (isForward) {
        getPlayerByIndex(preIndex)?.stop()
        if (nextIndex < episodeList.size) {
            getPlayerByIndex(nextIndex)?.prepare(nextIndex, episodeList[nextIndex])
            lifecycleScope.launch { playAfterDelay(nextIndex) }

        }
    } else if (nextIndex >= 0 && nextIndex < episodeList.size) {
        getPlayerByIndex(nextIndex)?.stop()
        getPlayerByIndex(nextIndex)?.prepare(nextIndex, episodeList[nextIndex])
        lifecycleScope.launch { playAfterDelay(nextIndex) }
    }

    // A view can have only one parent, so the player is detached here; without this, addView below
    // would throw.
    val parent = getPlayerByIndex(index)?.parent as FrameLayout?
    parent?.removeView(getPlayerByIndex(index))
    getPlayerByIndex(index)?.bindEpisode(episodeList[index], "")

    if (index == 0) {
        getPlayerByIndex(index)?.prepare(index, episodeList[index])
        getPlayerByIndex(index)?.start()
    }


    frameLayout?.removeAllViews()

    frameLayout?.addView(getPlayerByIndex(index))
    frameLayout?.isVisible = true

    getPlayerByIndex(index)?.playFrom(index, 0L)
}

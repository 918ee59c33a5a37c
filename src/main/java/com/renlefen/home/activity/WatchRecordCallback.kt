/*
 * Reconciles the stored watch record with the playlist's own resume point, then moves the pager to
 * the chosen episode. The work runs in a coroutine on the view model scope. The playlist moment is
 * scaled by 1000 before use, while the record's progressSec is taken unscaled. When the activity's
 * type is 2, its drama value replaces the episode number before the pager and selectedIndex are
 * set.
 */
package com.renlefen.home.activity

import playback.PlaySession
import androidx.lifecycle.viewModelScope
import com.base.commonality.dbase.bean.VideoInfo
import kotlinx.coroutines.launch

class WatchRecordCallback(private val activity: VideoActivity) : (VideoInfo?) -> Unit {
    override fun invoke(dbInfo: VideoInfo?) {
        activity.viewModel.viewModelScope.launch {
            val dbSize = PlaySession.get().playList?.list?.size ?: 0
            // A missing record, an empty list, a blank episode number or one beyond the list size
            // falls back to the playlist moment, so 12 becomes 12000.
            if (dbInfo == null || dbSize == 0 || dbInfo.dramaNum.isNullOrEmpty() || dbInfo.dramaNum.toInt() > dbSize) {

                PlaySession.get().playList?.let { playList ->
                    playList.videoInfo?.apply {
                        val localPos = playList.videoInfo?.moment?.toLong() ?: 0L
                        moment = (localPos * 1000).toString()
                    }
                }
            } else {
                val dbPos = (dbInfo.progressSec ?: 0).toLong()
                val localPos = PlaySession.get().playList?.videoInfo?.moment?.toInt() ?: 0
                // A record of another episode opens that episode at its own position. On the same
                // episode the further position wins: a dbPos of 15000 beats a local moment of 12,
                // which is 12000.
                if (dbInfo.dramaNum != PlaySession.get().playList?.videoInfo?.dramaNum) {
                    PlaySession.get().playList?.videoInfo?.apply {
                        dramaNum = dbInfo.dramaNum
                        moment = dbPos.toString()
                    }
                } else if (dbPos > localPos * 1000) {
                    PlaySession.get().playList?.videoInfo?.apply {
                        moment = dbPos.toString()
                    }
                } else {
                    PlaySession.get().playList?.videoInfo?.apply {
                        moment = (localPos * 1000).toString()
                    }
                }
            }
            if (activity.type == 2) {
                PlaySession.get().playList?.videoInfo?.dramaNum = activity.drama.toString()
                PlaySession.get().selectedIndex = activity.drama
            }
            // dramaNum is 1-based, so episode 3 selects page 2.
            activity.mBinding.viewPager.setCurrentItem(PlaySession.get().playList!!.videoInfo!!.dramaNum!!.toInt() - 1, false)
            PlaySession.get().selectedIndex = PlaySession.get().playList!!.videoInfo!!.dramaNum!!.toInt() - 1
        }
    }

}

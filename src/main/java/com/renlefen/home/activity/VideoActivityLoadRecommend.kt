/*
 * Switches playback to a recommended video. On success it saves a watch record for the outgoing
 * vid and points the session at the recommended vid. It then loads that vid's watched seconds and
 * drama, and counts the switch in preferences and analytics. On failure it shows the error state.
 */
package com.renlefen.home.activity

import playback.PlaySession
import analytics.EventTracker
import app.ui.loadstate.LoadStateHelper
import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.ReqState
import com.base.commonality.dbase.watch.WatchVideoRecord
import com.base.commonality.utils.SPUtils
import com.renlefen.home.model.Recommend

internal suspend fun VideoActivity.loadRecommend() {
    val reSult: BaseData<Recommend> = repository.getRecommend(linkedMapOf("vid" to (PlaySession.get().vid ?: ""), "source" to (source ?: "")))
    if (reSult.state == ReqState.Success) {
        // The record is written before the session vid is overwritten below, so the played seconds
        // are filed under the outgoing video.
        viewModel.insertRecord(this@loadRecommend, WatchVideoRecord(PlaySession.get().vid!!, playedSeconds, System.currentTimeMillis()))
        val recommend = reSult.data
        PlaySession.get().vid = recommend?.vid
        viewModel.getWatchVideoTime(this@loadRecommend, PlaySession.get().vid!!) { seconds ->
            playedSeconds = seconds
        }
        PlaySession.get().needsReload = false
        viewModel.getVideoDrama(PlaySession.get().vid ?: "", source ?: "")
        changeCount += 1
        SPUtils.getInstance().putInt(SPUtils.i_change_video, changeCount)
        EventTracker.trackWithOptions("i_ChangeVideo", linkedMapOf("value" to (PlaySession.get().vid ?: "")), 12)
    } else {
        loadService?.let { LoadStateHelper.showError(it) }
    }
}

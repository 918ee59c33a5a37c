/*
 * Reports a read log with the episode's vid and dramaNum and the activity's source, sending empty
 * strings for nulls.
 */
package com.renlefen.home.activity

import com.common.bean.EpisodeBean

suspend fun VideoActivity.reportVideoEnjoy(
    episodeBean: EpisodeBean,
) {
    repository.reportSaveReadLogs(
        linkedMapOf(
            "vid" to (episodeBean.vid ?: ""),
            "dramaNum" to (episodeBean.dramaNum ?: ""),
            "source" to (source ?: "")
        )
    )
}

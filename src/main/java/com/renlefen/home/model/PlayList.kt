/*
 * Pairs one required VideoInfo with an optional EpisodeBean list, and count defaults to 0 but may
 * also be null.
 */
package com.renlefen.home.model

import androidx.annotation.Keep
import com.base.commonality.dbase.bean.VideoInfo
import com.common.bean.EpisodeBean

@Keep
data class PlayList(
    var videoInfo: VideoInfo,
    var list : ArrayList<EpisodeBean>?,
    var count: Int? = 0
)

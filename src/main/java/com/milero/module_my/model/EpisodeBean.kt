/*
 * Holds one playback record entry; every field has a default, so it can be built with no
 * arguments.
 */
package com.milero.module_my.model

import androidx.annotation.Keep

@Keep
data class EpisodeBean(
        var id: Int = -1, //播放记录id

        var vid: String? = null,        //电视剧id
        var dramaNum: String? = null,   //剧集集数
        var cover: String? = null,      //剧集封面
        var name: String? = null,       //剧集名称
        var publishCount: String? = null//总回数
)

/*
 * Episode data held as nullable strings and integers; every argument has a default, so an empty
 * constructor works.
 */
package com.common.bean

import androidx.annotation.Keep

@Keep
data class EpisodeBean(
    var id: Int = -1,
    var local_thumb: Int = -1,
    var is_local: Int = -1,
    var vid: String? = null,
    var dramaId: String? = null,
    var unlock: String? = null,
    var dramaNum: String? = null,
    var play: String? = null,
    var thumb: String? = null,
    var cover: String? = null,
    var price: String? = null,
    var playUrl: String? = null,
    var subtitlesUrl: String? = null,
    var playContent: PlayContent? = null,
    var title: String? = null,
    var name: String? = null,
    var subtitlesHeight: String? = null,
    var freeNum: Int = 2,
    var publishCount: Int = 1 //上新集数
) {}

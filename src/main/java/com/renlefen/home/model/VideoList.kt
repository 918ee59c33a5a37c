/*
 * Holds a nullable VideoInfo list, and count defaults to 0 while align defaults to 1.
 */
package com.renlefen.home.model

import androidx.annotation.Keep
import com.base.commonality.dbase.bean.VideoInfo

@Keep
data class VideoList(
    var list: ArrayList<VideoInfo>?,
    var count: Int? = 0,
    val align: Int = 1
)

/*
 * Carries a mutable list of FeedBean items together with a source string.
 */
package com.renlefen.home.model

import androidx.annotation.Keep
import com.base.commonality.dbase.feed.FeedBean

@Keep
data class VideoExposeRequest(
    val exposeData: MutableList<FeedBean>,
    val source: String
)

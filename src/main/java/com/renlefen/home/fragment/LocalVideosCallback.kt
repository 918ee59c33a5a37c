/*
 * Stores a delivered video list on the fragment as its pending items.
 */
package com.renlefen.home.fragment

import com.base.commonality.dbase.bean.VideoInfo
import kotlin.jvm.internal.Lambda

internal class LocalVideosCallback(private val fragment: HomeReCommendFragment) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(videos: Any?) {
        val items = videos as ArrayList<VideoInfo>?
        if (items != null) {
            // A null result keeps the previous list.
            fragment.pendingItems = items
        }
    }
}

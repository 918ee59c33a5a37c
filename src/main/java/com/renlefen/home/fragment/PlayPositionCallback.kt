/*
 * Takes a watch time delivered as a number and keeps it on the fragment.
 */
package com.renlefen.home.fragment

import com.base.commonality.utils.L
import kotlin.jvm.internal.Lambda

internal class PlayPositionCallback(private val fragment: HomeReCommendFragment) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any Number is accepted; a Long or Double is truncated to Int.
        val seconds = (value as Number).toInt()
        L.e("当前剧的播放时长：$seconds")
        // Replaces any earlier playPosition with this watch time.
        fragment.playPosition = seconds
    }
}

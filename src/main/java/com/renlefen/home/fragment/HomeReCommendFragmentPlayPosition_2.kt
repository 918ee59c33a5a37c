package com.renlefen.home.fragment

import com.base.commonality.utils.L
import functions.ViewModelLauncher
import kotlin.jvm.internal.Lambda

internal class HomeReCommendFragmentPlayPosition_2(private val fragment: HomeReCommendFragment) :
    Lambda<Unit>(1), ViewModelLauncher<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val it = (p1 as Number).toInt()
        L.e("当前剧的播放时长：$it")
        // Replaces any earlier playPosition with this watch time.
        fragment.playPosition = it
    }
}

package com.renlefen.home.fragment

import com.base.commonality.dbase.bean.VideoInfo
import functions.ViewModelLauncher
import kotlin.jvm.internal.Lambda

internal class HomeReCommendFragmentInitViewPager2_1(private val fragment: HomeReCommendFragment) :
    Lambda<Unit>(1), ViewModelLauncher<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val items = p1 as ArrayList<VideoInfo>?
        if (items != null) {
            fragment.pendingItems = items
        }
    }
}

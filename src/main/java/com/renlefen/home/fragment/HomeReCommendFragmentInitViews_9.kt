package com.renlefen.home.fragment

import kotlin.jvm.internal.Lambda

internal class HomeReCommendFragmentInitViews_9(private val fragment: HomeReCommendFragment) :
    Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // Both arguments are narrowed to Int. A non-Number throws ClassCastException.
        fragment.playerStatusChange((p1 as Number).toInt(), (p2 as Number).toInt())
    }
}

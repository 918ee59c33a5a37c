package com.renlefen.home.fragment

import functions.PairLauncher
import kotlin.jvm.internal.Lambda

internal class HomeReCommendFragmentInitViews_11(private val fragment: HomeReCommendFragment) :
    Lambda<Unit>(2), PairLauncher<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // Both arguments are narrowed to Int. A non-Number throws ClassCastException.
        HomeReCommendFragment.onPlayerEvent(fragment, (p1 as Number).toInt(), (p2 as Number).toInt())
    }
}

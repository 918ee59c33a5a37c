/*
 * Passes a two-argument progress callback on to HomeReCommendFragment.onProgressChanged,
 * converting both values to Long. A non-Number argument throws ClassCastException.
 */
package com.renlefen.home.fragment

import kotlin.jvm.internal.Lambda

internal class RecommendProgressListener(private val fragment: HomeReCommendFragment) :
    Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val position = (p1 as Number).toLong()
        val duration = (p2 as Number).toLong()
        HomeReCommendFragment.onProgressChanged(fragment, position, duration)
    }
}

/*
 * Passes a player status and position, received untyped, to the fragment's onPlayerEvent as ints.
 */
package com.renlefen.home.fragment

import kotlin.jvm.internal.Lambda

internal class RecommendStatusListener(private val fragment: HomeReCommendFragment) :
    Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(status: Any?, position: Any?) {
        // Both arguments must be numbers for these casts to succeed.
        HomeReCommendFragment.onPlayerEvent(fragment, (status as Number).toInt(), (position as Number).toInt())
    }
}

/*
 * Waits 500 ms, then plays the player at position if getPlayerByIndex returns one.
 */
package com.renlefen.home.fragment

import kotlinx.coroutines.delay

internal suspend fun HomeReCommendFragment.playAfterDelay(position: Int) {
    delay(500)

    getPlayerByIndex(position)?.play()
}

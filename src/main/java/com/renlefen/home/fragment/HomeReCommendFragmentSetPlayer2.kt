package com.renlefen.home.fragment

import kotlinx.coroutines.delay

/**
 * The lookup happens after the 500 ms delay, and a null player is skipped.
 */
internal suspend fun HomeReCommendFragment.setPlayer2(position: Int) {
    delay(500)
    getPlayerByIndex(position)?.play()
}

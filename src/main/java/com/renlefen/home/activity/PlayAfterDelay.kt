/*
 * Suspends 500 ms, then plays the player at playerIndex unless getPlayer returns null.
 */
package com.renlefen.home.activity

import kotlinx.coroutines.delay

suspend fun VideoActivity.playAfterDelay(playerIndex: Int) {
    delay(500)
    getPlayer(playerIndex)?.play()
}

package com.renlefen.home.activity

import kotlinx.coroutines.delay

/**
 * Same 500 ms wait, then plays the player at that index if one exists.
 */
suspend fun VideoActivity.setPlayerAfterDelay2(playerIndex: Int) {
    delay(500)
    getPlayer(playerIndex)?.play()
}

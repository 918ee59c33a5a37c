/*
 * Hands each player status and its episode number straight to the screen's onPlayerEvent.
 */
package com.renlefen.home.activity

class PlayerStatusListener(private val activity: VideoActivity) : (Int, Int) -> Unit {
    override fun invoke(status: Int, episode: Int) {
        activity.onPlayerEvent(status, episode)
    }

}

/*
 * Passes the player's position in milliseconds to the screen; the duration is not used.
 */
package com.renlefen.home.activity

class PlayedSecondsListener(private val activity: VideoActivity) : (Long, Long) -> Unit {
    override fun invoke(positionMillis: Long, durationMillis: Long) {
        activity.updatePlayedSeconds(positionMillis)
    }

}

/*
 * Finishes the activity held in the play session's activityRef, and does nothing when that
 * reference yields null.
 */
package com.renlefen.home.activity

import playback.PlaySession
import android.view.View

class BackClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        PlaySession.get().activityRef.get()?.let {
            it.finish()
        }
    }
}

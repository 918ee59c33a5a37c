/*
 * Ignores the clicked view and opens the activity's episode chooser.
 */
package com.renlefen.home.activity

import android.view.View

class ChooseEpisodeClickListener(private val activity: VideoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.showEpisodeChooser()
    }

}

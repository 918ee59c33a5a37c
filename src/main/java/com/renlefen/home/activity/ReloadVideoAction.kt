/*
 * Shows the loading state when a load service exists, then reloads the activity's data.
 */
package com.renlefen.home.activity

import app.ui.loadstate.LoadStateHelper

class ReloadVideoAction(private val activity: VideoActivity) : () -> Unit {
    override fun invoke() {
        activity.loadService?.let { LoadStateHelper.showLoading(it) }
        activity.loadData()
    }
}

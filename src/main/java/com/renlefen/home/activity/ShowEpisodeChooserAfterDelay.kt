package com.renlefen.home.activity

import com.renlefen.home.dialog.ChooseEpisodeDialog
import kotlinx.coroutines.delay

suspend fun showEpisodeChooserAfterDelay() {
    // Waits 500 ms first; exceptions from the steps below are caught and dropped.
    delay(500)
    try {
        // Set before show() is called, so the flag is already true during that call.
        ChooseEpisodeDialog.isShowing = true
        ChooseEpisodeDialog.instance?.show()
    } catch (e: Exception) {
    }
}

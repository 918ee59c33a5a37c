/*
 * Handles a tap on the ad dialog's countdown area, which the owner receives as action 3 unchanged,
 * since onAction reroutes only code 1.
 */
package com.renlefen.home.dialog

import android.view.View
import com.hjq.toast.Toaster
import com.renlefen.home.R
import kotlin.jvm.internal.Lambda

internal class CountdownClickListener(val dialog: AdDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        // Reports action 3, shows the unlock toast, then dismisses.
        dialog.onAction.invoke(3)
        Toaster.show(R.string.toast_watch_seconds_ad_unlock)
        dialog.dismiss()
    }
}

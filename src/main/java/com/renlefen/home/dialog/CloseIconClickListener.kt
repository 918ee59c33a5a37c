/*
 * Closes an ad dialog when its close icon is tapped, and first reports action 0 if a reward tip
 * exists and the ad container is visible.
 */
package com.renlefen.home.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

internal class CloseIconClickListener(val dialog: AdDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        // Every branch ends in dismiss; only the action report differs.
        if (dialog.rewardTip == null) {
            dialog.dismiss()
        } else {
            if (dialog.adContainer?.visibility == View.VISIBLE) {
                dialog.onAction.invoke(0)
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }
    }
}

/*
 * Handles taps on an ad dialog's button as a two-step toggle: the first tap selects the button and
 * shows the loading view, and a later tap reports action 1 to the dialog and hides loading.
 */
package com.renlefen.home.dialog

import android.view.View
import com.base.commonality.utils.L
import analytics.EventTracker
import kotlin.jvm.internal.Lambda

internal class AdButtonClickListener(val dialog: AdDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        // A missing button also takes the else branch, so it reports action 1 at once.
        if (dialog.adButton != null && dialog.adButton?.isSelected != true) {
            dialog.adButton?.isSelected = true
            L.e("loading?.visible()")
            dialog.loadingView?.visibility = View.VISIBLE
        } else {
            dialog.onAction.invoke(1)
            dialog.hideLoading()
        }

        // Every tap is tracked with the dialog's vid, whichever branch ran.
        val properties = LinkedHashMap<String, Any>()
        properties["vid"] = dialog.vid
        EventTracker.trackWithOptions("CoverAdBtnPage_AdBtn_Click", properties, 12)
    }
}

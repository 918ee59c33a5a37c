/*
 * Handles the confirm tap of the feedback-success dialog, which is that dialog's only way out
 * because it cannot be cancelled.
 */
package com.renlefen.home.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

internal class ConfirmClickListener(val dialog: FeedSuccessDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        // Reports action 1 before dismiss() is called.
        dialog.onAction.invoke(1)
        dialog.dismiss()
    }
}

/*
 * Closes the ad unlock dialog from its close button, after telling the owner what happened.
 */
package com.renlefen.home.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

internal class CloseButtonClickListener(val dialog: AdDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        // Reports action 0 before dismiss() is called.
        dialog.onAction.invoke(0)
        dialog.dismiss()
    }
}

package com.renlefen.home.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

internal class AdDialogInitView5(val dialog: AdDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Reports action 0 before dismiss() is called.
        dialog.onAction.invoke(0)
        dialog.dismiss()
    }
}

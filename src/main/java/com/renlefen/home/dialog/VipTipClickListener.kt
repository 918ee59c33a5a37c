/*
 * Opens the route "/my/VipActivity" with the dialog's vid and dramNum as string extras, then
 * reports action 4 to the dialog.
 */
package com.renlefen.home.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.internal.Lambda

internal class VipTipClickListener(val dialog: AdDialog) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/my/VipActivity")
            .withString("vid", dialog.vid)
            .withString("dramNum", dialog.dramNum)
            .navigation()
        // The action is reported after navigation is requested, and the dialog is left open.
        dialog.onAction.invoke(4)
    }
}

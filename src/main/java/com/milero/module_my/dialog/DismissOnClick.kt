/*
 * Click callback that dismisses the held BuySuccessDialog, whatever view was clicked.
 */
package com.milero.module_my.dialog

import android.view.View

internal class DismissOnClick(private val dialog: BuySuccessDialog) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}

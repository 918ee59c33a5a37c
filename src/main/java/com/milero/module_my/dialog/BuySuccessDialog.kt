/*
 * Shows the purchase-success layout as a dialog with a transparent window background. Its title
 * text is taken from CompositeHelper with a fixed fallback string, and the close label gets a
 * click action built from this dialog.
 */
package com.milero.module_my.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import analytics.CompositeHelper
import com.bumptech.glide.setOnClickAction
import com.milero.module_my.R

/** Tells the user the server confirmed the purchase; the close button dismisses it. */
class BuySuccessDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_buy_success)
        // A transparent window background lets only the layout's own drawn shape show, instead of
        // the default dialog background behind it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<TextView>(R.id.tv_title).text =
            CompositeHelper.getInstance().getStringOrDefault(R.string.txt_purchase_success, "goumaichenggong")
        findViewById<TextView>(R.id.tv_close).setOnClickAction(DismissOnClick(this)::invoke)
    }
}

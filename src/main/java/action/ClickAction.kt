package action

import android.view.View

/** What a click on a view runs. */
fun interface ClickAction {
    fun onClick(view: View)
}

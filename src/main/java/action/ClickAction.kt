package action

import android.view.View

/** What a click on a view runs. */
fun interface ViewModelLauncher {
    fun onClick(view: View)
}

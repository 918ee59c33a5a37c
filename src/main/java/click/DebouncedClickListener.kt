package click

import android.os.SystemClock
import android.view.View
import action.ClickAction

/** Passes a click on only when the last one passed is at least interval ms ago. */
class DebouncedClickListener(private val interval: Int, private val listener: ClickAction) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            listener.onClick(view)
        }
    }
}

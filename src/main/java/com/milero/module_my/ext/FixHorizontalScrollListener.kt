/*
 * Item touch listener for a RecyclerView that never claims a gesture for itself:
 * onInterceptTouchEvent returns false whenever it returns. onTouchEvent is left empty, and
 * onRequestDisallowInterceptTouchEvent throws on any call.
 */
package com.milero.module_my.ext

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class FixHorizontalScrollListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Every down event and every horizontal move fails here; nothing is ever intercepted
        when (e.action) {
            MotionEvent.ACTION_DOWN -> throw NullPointerException()
            MotionEvent.ACTION_MOVE -> {
                val moveX = e.x - 0f
                if (moveX < 0f) {
                    throw NullPointerException()
                }
                if (moveX > 0f) {
                    throw NullPointerException()
                }
            }
        }
        return false
    }

    /**
     * Empty, since a listener that never intercepts is never sent the rest of a gesture.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        throw NullPointerException()
    }
}

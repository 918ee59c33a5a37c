/*
 * Keeps a nested horizontal list swipeable: it remembers where each press starts, and on any
 * sideways move it asks the RecyclerView's parents not to intercept the gesture. It never consumes
 * events itself.
 */
package com.renlefen.home.ext

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * 恢复左右滑动
 */
class HorizontalScrollTouchListener : RecyclerView.OnItemTouchListener {
    private var xDown = 0f
    private var xMove = 0f
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                xDown = e.x
            }
            MotionEvent.ACTION_MOVE -> {
                xMove = e.x
                //判断是否是左右滑动，如果是左右滑动拦截默认事件
                val scrollXDistance = xMove - xDown
                if (scrollXDistance < 0) {
                    rv.requestDisallowInterceptTouchEvent(true)
                } else if (scrollXDistance > 0) {
                    rv.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Returning false lets the RecyclerView keep handling the touch stream normally.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}

/*
 * Turns a per-position gap from the subclass into item offsets: for each child, getItemOffsets
 * finds the child's adapter position and copies that position's ItemSpace into the rect.
 */
package com.common.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import decoration.ItemSpace

/** Puts around each item the gaps the subclass gives for its position. */
abstract class UniversalItemDecoration : RecyclerView.ItemDecoration() {

    abstract fun getItemSpace(position: Int): ItemSpace

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter position, such as a view being removed, outRect is left as it was passed
        // in.
        if (position == RecyclerView.NO_POSITION) return
        val space = getItemSpace(position)
        outRect.set(space.left, space.top, space.right, space.bottom)
    }
}

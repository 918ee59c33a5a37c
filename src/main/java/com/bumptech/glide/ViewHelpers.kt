/*
 * View extensions for click handling and visibility. setDebouncedClick wraps the action in a
 * DebouncedClickListener built with 500, while setOnClickAction calls the action on every click.
 * Each helper replaces any earlier click listener.
 */
package com.bumptech.glide

import action.ClickAction
import android.view.View
import click.DebouncedClickListener

fun View.setDebouncedClick(listener: ClickAction) {
    setOnClickListener(DebouncedClickListener(500, listener))
}

fun View.setOnClickAction(clickAction: ClickAction) {
    setOnClickListener {
        clickAction.onClick(this)
    }
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

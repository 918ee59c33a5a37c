package com.bumptech.glide

/** App-wide flags: Loading is set while a screen must not start playback. */
object Constance {
    @JvmField
    var Loading = false
}

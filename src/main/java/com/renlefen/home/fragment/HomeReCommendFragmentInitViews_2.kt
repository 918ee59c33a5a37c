package com.renlefen.home.fragment

import functions.ViewModelLauncher
import kotlin.jvm.internal.Lambda

internal object HomeReCommendFragmentInitViews_2 : Lambda<Unit>(1),
    ViewModelLauncher<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // A non-Throwable argument throws ClassCastException here.
        val it = p1 as Throwable
    }
}

package com.common.base

/** Loading state sent by a view model: the dialog shows on Loading and hides on Dismiss. */
sealed class LoadingEvent(val loading: Boolean, val loadingView: Boolean = false) {
    object Loading : LoadingEvent(true)
    object Dismiss : LoadingEvent(false)
}

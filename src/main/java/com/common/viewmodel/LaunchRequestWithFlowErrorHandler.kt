/*
 * Ends loading if requested, then hands a non-null throwable message to handleEx.
 */
package com.common.viewmodel

private suspend fun BaseViewModel.errorHandler(
    showLoading: Boolean,
    handleEx: suspend (msg: String) -> Unit,
    e: Throwable
) {
    if (showLoading) loadFinish()
    e.message?.apply {
        handleEx(this)
    }
}

/*
 * Calls loadStart only when needShow is true; otherwise does nothing.
 */
package com.common.viewmodel

private suspend fun BaseViewModel.showLoading(needShow: Boolean) {
    if (needShow) loadStart()
}

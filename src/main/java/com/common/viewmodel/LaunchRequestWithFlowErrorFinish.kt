/*
 * Calls loadFinish only when needShow is true; otherwise does nothing.
 */
package com.common.viewmodel

private suspend fun BaseViewModel.showFinish(needShow: Boolean) {
    if (needShow) loadFinish()
}

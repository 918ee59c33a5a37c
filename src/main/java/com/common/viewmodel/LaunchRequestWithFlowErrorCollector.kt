/*
 * Pushes a reason string onto the view model's error channel.
 */
package com.common.viewmodel

private suspend fun BaseViewModel.send(reason: String) {
    _errorChannel.send(reason)
}

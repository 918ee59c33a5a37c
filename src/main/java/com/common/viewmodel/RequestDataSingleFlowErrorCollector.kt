package com.common.viewmodel

private suspend fun BaseViewModel.send(reason: String) {
    // Suspends until the error channel has room for this message.
    _errorChannel.send(reason)
}

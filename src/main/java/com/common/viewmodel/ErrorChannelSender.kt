/*
 * Pushes an error message into the view model's error channel.
 */
package com.common.viewmodel

class ErrorChannelSender(
    private val viewModel:BaseViewModel
) {

    suspend operator fun invoke(errorMsg: String) {
        viewModel._errorChannel.send(errorMsg)
    }
}

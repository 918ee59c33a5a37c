/*
 * Two-value outcome of a request, either Success or Error.
 */
package com.base.commonality.base.bean

enum class ReqState {
    Success,Error
}

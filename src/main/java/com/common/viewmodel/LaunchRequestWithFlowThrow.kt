/*
 * Always fails by throwing an IllegalArgumentException carrying a fixed message.
 */
package com.common.viewmodel

private suspend fun throwRequest() {
    throw IllegalArgumentException("出错了")
}

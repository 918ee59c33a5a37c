package com.common.exception

/** A failed request: the server's code (empty when there is none) and its message. */
class ApiException(code: String?, msg: String) : Exception(msg) {
    val code: String = code ?: ""
}

package com.common.exception

/** A failed request: the server's code and its message. */
class ApiException(val code: String, msg: String) : Exception(msg)

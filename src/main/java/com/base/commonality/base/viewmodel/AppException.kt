/*
 * Exception carrying an error code, a message and a log text, built either from explicit strings
 * with fallbacks or from an Error and a Throwable.
 */
package com.base.commonality.base.viewmodel

class AppException : Exception {
    var errCode: String? = "0"
    var errorMsg: String
    var errorLog: String?
    var throwable: Throwable? = null

    constructor(
        errCode: String?,
        error: String?,
        errorLog: String? = "",
        throwable: Throwable? = null
    ) : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: this.errorMsg
        this.throwable = throwable
    }

    constructor(error: Error?, e: Throwable?) : super() {
        // Kotlin's toString on null gives "null", so a null e or cause yields errCode "null", and
        // a null error yields errorMsg "null".
        this.errCode = e?.cause.toString()
        this.errorMsg = "${error?.message}"
        this.errorLog = e?.message
        this.throwable = e
    }

}

/*
 * Tags Android log calls with the caller's source file and line. Each of d, e, i, v and w reads
 * the current stack, stores the caller's file name and line number in shared fields, then builds
 * the message from those fields. The two steps run under the object's lock, so one call's location
 * cannot mix with another's. Calls return before touching the stack once debugging is turned off.
 */
package com.base.commonality.utils

import android.util.Log

object L {

    private var isDebuggable = true

    private var lineNumber = 0
    private var className: String? = null

    /**
     * The output looks like "HL-LOG(Main.kt:42)  :message", using the fields set by getMethodNames
     * just before.
     */
    private fun createLog(
        log: String,
    ): String {
        val buffer = StringBuffer()
        buffer.append("HL-LOG")
        buffer.append("(")
        buffer.append(className)
        buffer.append(":")
        buffer.append(lineNumber)
        buffer.append(")  :")
        buffer.append(log)
        return buffer.toString()
    }

    private fun getMethodNames(sElements: Array<StackTraceElement>) {
        // Index 0 is the logging method that made the Throwable, so index 1 is the code that
        // called it.
        className = sElements[1].fileName
        lineNumber = sElements[1].lineNumber
    }

    @Synchronized
    fun d(message: String) {
        if (!isDebuggable) return
        val callStackArray = Throwable().stackTrace
        getMethodNames(callStackArray)
        Log.d(className, createLog(message))
    }

    @Synchronized
    fun e(message: String) {
        if (!isDebuggable) return
        val callStackArray = Throwable().stackTrace
        getMethodNames(callStackArray)
        Log.e(className, createLog(message))
    }

    fun enableDebuggable(isDebuggable: Boolean) {
        this.isDebuggable = isDebuggable
    }

    @Synchronized
    fun i(message: String) {
        if (!isDebuggable) return
        val callStackArray = Throwable().stackTrace
        getMethodNames(callStackArray)
        Log.i(className, createLog(message))
    }

    @Synchronized
    fun v(message: String) {
        if (!isDebuggable) return
        val callStackArray = Throwable().stackTrace
        getMethodNames(callStackArray)
        Log.v(className, createLog(message))
    }

    @Synchronized
    fun w(message: String) {
        if (!isDebuggable) return
        val callStackArray = Throwable().stackTrace
        getMethodNames(callStackArray)
        Log.w(className, createLog(message))
    }

}

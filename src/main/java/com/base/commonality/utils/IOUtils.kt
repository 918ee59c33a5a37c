package com.base.commonality.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/** App-wide scope for IO work that outlives a screen; cancelled when the app terminates. */
object IOUtils {

    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun cancel() {
        ioScope.coroutineContext.cancelChildren()
    }
}

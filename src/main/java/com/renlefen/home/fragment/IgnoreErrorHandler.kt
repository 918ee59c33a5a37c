/*
 * Error callback that casts its argument to Throwable and takes no other action.
 */
package com.renlefen.home.fragment

import kotlin.jvm.internal.Lambda

internal object IgnoreErrorHandler : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(error: Any?) {
        val throwable = error as Throwable
    }
}

/*
 * A callback with one method taking one value, usable as a Kotlin lambda.
 */
package com.base.commonality.interfaces

fun interface Callback<T> {
    fun call(t: T)
}

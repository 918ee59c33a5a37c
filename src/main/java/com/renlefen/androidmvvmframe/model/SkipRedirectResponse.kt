/*
 * Carries vid, channel and source strings; @Keep keeps field names through shrinking.
 */
package com.renlefen.androidmvvmframe.model

import androidx.annotation.Keep

@Keep
data class SkipRedirectResponse(
    val vid: String,
    val channel: String,
    val source: String
)

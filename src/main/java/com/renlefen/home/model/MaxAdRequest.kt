/*
 * Immutable request body of four required, non-null strings: adType, type, vid and source.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
data class MaxAdRequest(
    val adType: String,
    val type: String,
    val vid: String,
    val source: String
)

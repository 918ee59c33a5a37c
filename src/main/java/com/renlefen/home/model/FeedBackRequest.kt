/*
 * Immutable feedback payload with phone, content and source, plus the vid and dramaNum it refers
 * to.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
data class FeedBackRequest(
    val phone: String,
    val content: String,
    val source: String,
    val vid: String,
    val dramaNum: String
)

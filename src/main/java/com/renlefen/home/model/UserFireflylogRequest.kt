/*
 * Request carrying required type, vid and source strings, none of which can be reassigned.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
data class UserFireflylogRequest(
    val type: String,
    val vid: String,
    val source: String
)

/*
 * Request holding a single time_ms value, stored as a String rather than a number.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
data class PlayerTimeRequest(
    val time_ms: String
)

/*
 * Holds a vid and a name, and either one may be null.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
data class Recommend(
    var vid: String?,
    var name: String?
)

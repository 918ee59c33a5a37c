/*
 * Paging request tied to a vid and source, and pageSize is 10 when omitted.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
data class RecommendRequest(
    var page: Int,
    var pageSize: Int = 10,
    var vid:String,
    var source:String
)

/*
 * Paged search by name where pageSize defaults to 10, but the Int field named default must always
 * be given.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
data class VideoSearchRequest(
    val page: Int,
    val pageSize: Int = 10,
    val name: String,
    val default: Int
)

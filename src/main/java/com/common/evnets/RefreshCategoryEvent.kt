/*
 * Event carrying a required, mutable isRefresh flag, kept intact under shrinking.
 */
package com.common.evnets

import androidx.annotation.Keep

@Keep
data class RefreshCategoryEvent(var isRefresh: Boolean)

/*
 * Event carrying isFirst as an Int, so any integer is accepted unchecked.
 */
package com.common.evnets

import androidx.annotation.Keep

@Keep
data class TrackFirstOpenEvent(var isFirst: Int)

/*
 * Event carrying a mutable isChange flag that is false when omitted.
 */
package com.common.evnets

import androidx.annotation.Keep

@Keep
data class ChangeConfigDataEvent(var isChange: Boolean = false)

/*
 * Event with a required playStatus flag and a playNext flag defaulting to false.
 */
package com.common.evnets

import androidx.annotation.Keep

@Keep
data class ChangePlayStatus(var playStatus: Boolean, var playNext: Boolean = false)

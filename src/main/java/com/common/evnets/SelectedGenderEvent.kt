/*
 * Event carrying gender as a plain Int, with no range checked here.
 */
package com.common.evnets

import androidx.annotation.Keep

@Keep
data class SelectedGenderEvent(var gender: Int)

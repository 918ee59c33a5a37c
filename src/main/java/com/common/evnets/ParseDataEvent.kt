/*
 * Event wrapping a non-null Android Intent in a mutable property.
 */
package com.common.evnets

import android.content.Intent

import androidx.annotation.Keep

@Keep
data class ParseDataEvent(var intent: Intent)

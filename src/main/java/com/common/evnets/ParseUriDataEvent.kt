/*
 * Event wrapping a non-null android.net.Uri in a mutable property.
 */
package com.common.evnets

import android.net.Uri

import androidx.annotation.Keep

@Keep
data class ParseUriDataEvent(var uri: Uri)

/*
 * Pairs a fixed id and name with mutable etContent text.
 */
package com.milero.module_my.model

import androidx.annotation.Keep

@Keep
data class DebugTabInfo(val id: String, val name: String, var etContent: String)

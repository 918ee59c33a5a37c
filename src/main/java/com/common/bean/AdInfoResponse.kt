/*
 * Holds a splash ad URL and five nullable integer settings, with names kept.
 */
package com.common.bean

import androidx.annotation.Keep

@Keep
data class AdInfoResponse(
    var splashAdUrl: String,
    var frontTs: Int?,
    var adFrontTs: Int?,
    var countdownTs: Int?,
    var closeTs: Int?,
    var splashAdSwitch: Int?,
)

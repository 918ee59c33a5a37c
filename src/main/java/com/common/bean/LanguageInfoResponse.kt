/*
 * Wraps a mutable ArrayList of LanguageInfo entries; @Keep preserves member names.
 */
package com.common.bean

import androidx.annotation.Keep

@Keep
data class LanguageInfoResponse(
    var list: ArrayList<LanguageInfo>
)

/*
 * Language entry with langTxt, lang, an optional iconTxt and a mutable selected flag.
 */
package com.common.bean

import androidx.annotation.Keep

@Keep
data class LanguageInfo(
    var selected : Boolean = false,
    val langTxt: String,
    val lang: String,
    val iconTxt: String?, //图标
)

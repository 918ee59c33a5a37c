/*
 * Immutable request payload with two integer codes and a target language string.
 */
package com.common.model

import androidx.annotation.Keep

@Keep
data class LanguageLogRequest(val type: Int, val actionType: Int,val toLang:String)

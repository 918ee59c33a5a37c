/*
 * Holds one register string; @Keep keeps its field name through shrinking.
 */
package com.renlefen.androidmvvmframe.model

import androidx.annotation.Keep

@Keep
data class SaveRegisterRequest(
    val register:String
)

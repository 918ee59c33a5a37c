/*
 * Kept response model with a status and a mutable type defaulting to 0.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
data class AdCheckInfoResponse(val status: Int, var type: Int = 0)

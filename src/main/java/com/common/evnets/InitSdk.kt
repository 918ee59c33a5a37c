/*
 * Immutable event holding two required strings, privacyPolicy and termsOfService.
 */
package com.common.evnets

import androidx.annotation.Keep

@Keep
data class InitSdk(
    val privacyPolicy: String,
    val termsOfService: String
)

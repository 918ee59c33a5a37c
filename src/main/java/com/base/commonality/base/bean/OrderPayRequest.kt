/*
 * Holds an order payment's two required type fields plus eight nullable item, price, billing and
 * offer fields as one value.
 */
package com.base.commonality.base.bean

import androidx.annotation.Keep

@Keep
data class OrderPayRequest(
    val payType: String,
    val payTypeDetail: String,
    val vid: String?,
    val dramaNum: String?,
    val priceAmountMicros: String?,
    val priceCurrencyCode: String?,
    val billingPeriod: String?,
    val recurrenceMode: String?,
    val formattedPrice: String?,
    val offerIdToken: String?
)

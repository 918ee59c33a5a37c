package com.base.commonality.interfaces

/**
 * Billing steps reported by BillingManager: 2 purchases updated (token "error" on failure),
 * 3 consumed, 4 connected, 5 connection failed.
 */
interface PayCallback {
    fun onPayStepListener(step: Int, token: String, orderId: String, productId: String, purchases: List<*>)
}

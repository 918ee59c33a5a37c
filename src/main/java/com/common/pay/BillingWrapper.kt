/*
 * Exposes BillingHolder's BillingManager through a companion getter that reads it anew on each
 * access.
 */
package com.common.pay

import androidx.annotation.Keep
import app.billing.BillingHolder
import app.billing.BillingManager

class BillingWrapper {
    companion object{
        @get:Keep
        val instance: BillingManager
            get() {
                return BillingHolder.instance
            }
    }
}

/*
 * Holds one compile-time string key, "id", which is inlined wherever it is used.
 */
package com.common.constant

object CommonConstant {
    const val KEY_ID = "id"


}

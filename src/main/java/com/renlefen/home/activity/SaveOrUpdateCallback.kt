package com.renlefen.home.activity

object SaveOrUpdateCallback : (Int) -> Unit {
    /**
     * Any status value is accepted and dropped.
     */
    override fun invoke(p1: Int) {
        // The result is ignored.
    }
}

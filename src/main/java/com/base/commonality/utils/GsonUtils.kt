/*
 * Holds one Gson, created lazily on the first get(). The lazy delegate is synchronized, so every
 * thread receives the same instance.
 */
package com.base.commonality.utils

import com.google.gson.Gson

/** One shared Gson. */
class GsonUtils private constructor() {

    val gson: Gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    companion object {
        private val instance by lazy { GsonUtils() }

        @JvmStatic
        fun get(): GsonUtils = instance
    }
}

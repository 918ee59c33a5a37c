/*
 * A regex replace-all that returns an empty string for null input.
 */
package com.base.commonality.utils

object RegexUtils {

    fun getReplaceAll(input: String?, regex: String, replacement: String): String =
        input?.replace(Regex(regex), replacement) ?: ""
}

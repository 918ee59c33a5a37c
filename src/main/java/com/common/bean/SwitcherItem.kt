/*
 * Immutable tag and content pair, compared and hashed by value as a data class.
 */
package com.common.bean

data class SwitcherItem(val tag: String, val content: String)

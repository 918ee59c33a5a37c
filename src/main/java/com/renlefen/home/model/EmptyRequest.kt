/*
 * source is only a constructor parameter, not a property, so instances store no fields.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
class EmptyRequest(source: String)

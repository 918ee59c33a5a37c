/*
 * Request naming a task by its taskId together with a source string.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
data class StartAdTaskRequest(
    val taskId: String,
    val source: String
)

/*
 * Kept response wrapper carrying exactly one non-null AdTaskInfo.
 */
package com.renlefen.home.model

import androidx.annotation.Keep

@Keep
data class AdTaskInfoResponse(val taskInfo: AdTaskInfo)

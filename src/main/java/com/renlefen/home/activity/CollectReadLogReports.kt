/*
 * Collects the flow into a VideoStateCollector built with this scope, the activity and the number
 * 1.
 */
package com.renlefen.home.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend inline fun CoroutineScope.collectReadLogReports(
    flow: Flow<Any>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: VideoActivity
) {
    // Emissions reach the collector only while the owner's lifecycle is at least state.
    flow.flowWithLifecycle(owner.lifecycle, state)
        .collect(VideoStateCollector(this, activity, 1))
}

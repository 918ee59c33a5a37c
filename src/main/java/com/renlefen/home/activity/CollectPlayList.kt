/*
 * Collects the flow into a VideoStateCollector built with this scope, the activity and the number
 * 0.
 */
package com.renlefen.home.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend inline fun CoroutineScope.collectPlayList(
    flow: Flow<Any>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    activity: VideoActivity
) {
    // Upstream is cancelled whenever the lifecycle drops below state, and restarted once it is
    // back at state.
    flow.flowWithLifecycle(owner.lifecycle, state)
        .collect(VideoStateCollector(this, activity, 0))
}

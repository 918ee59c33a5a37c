/*
 * Collects flow only while the owner's lifecycle is at least minState, handing each value to a
 * RecommendStateCollector built from the scope, this fragment and the selector 1.
 */
package com.renlefen.home.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.home.RecommendStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun HomeReCommendFragment.collectAdChecks(
    scope: CoroutineScope,
    flow: Flow<Any?>,
    owner: LifecycleOwner,
    minState: Lifecycle.State
) {
    flow.flowWithLifecycle(owner.lifecycle, minState)
        .collect(RecommendStateCollector(scope, this@collectAdChecks, 1))
}

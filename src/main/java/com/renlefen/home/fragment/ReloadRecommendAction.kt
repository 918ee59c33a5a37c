/*
 * Retry action that shows the loading state when a loadService exists, then requests the recommend
 * list again.
 */
package com.renlefen.home.fragment

import app.ui.loadstate.LoadStateHelper
import kotlin.jvm.internal.Lambda

internal class ReloadRecommendAction(private val fragment: HomeReCommendFragment) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.loadService?.let { LoadStateHelper.showLoading(it) }
        fragment.requestRecommendList()
    }
}

/*
 * Dispatches an integer action code from the recommend ad dialog. Code 1 calls startFireflyAd and
 * logs it, 2 retries a rewarded ad, 3 records an unlock failure, and 4 flags skipNextStartLoad.
 * Any other code records success, grants more time and resumes playback.
 */
package com.renlefen.home.fragment

import com.base.commonality.utils.SPUtils
import kotlin.jvm.internal.Lambda

internal class RecommendAdDialogHandler(private val fragment: HomeReCommendFragment) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(action: Any?) {
        // Any Number is accepted and truncated, so 1.9 becomes code 1; a non-Number throws.
        val actionCode = (action as Number).toInt()
        when (actionCode) {
            1 -> {
                fragment.videoViewModel.startFireflyAd(fragment.pendingVid, fragment.sourceTag)
                val vid = fragment.currentVid ?: ""
                fragment.videoViewModel.userFireflyLog(2, vid, fragment.sourceTag)
            }
            2 -> {
                HomeReCommendFragment.tryShowRewardedAd(fragment)
                // adRetryCount increases after every attempt, whether or not an ad is shown.
                fragment.adRetryCount++
            }
            3 -> HomeReCommendFragment.recordUnlockFail(fragment)
            4 -> {
                fragment.skipNextStartLoad = true
            }
            else -> {
                HomeReCommendFragment.recordUnlockSuccess(fragment, fragment.adShowType)
                SPUtils.getInstance()
                    .putLong(SPUtils.remain_duration, fragment.incrTimeSeconds * 1000L)
                fragment.currentPlayer?.play()
            }
        }
    }
}

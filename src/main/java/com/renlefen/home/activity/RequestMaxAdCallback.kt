/*
 * Handles an ad request's status code and uses the count on adLatch to track the requests still
 * pending. Status 0 at count 1 counts down and calls getFireflyAd. Status 0 at count 0 shows the
 * default ad. Status 1 either shows the rewarded ad or fills in and opens adDialog, then counts
 * down.
 */
package com.renlefen.home.activity

import com.base.commonality.utils.L
import com.renlefen.home.model.AdTaskInfo
import playback.PlaySession

class RequestMaxAdCallback(private val activity: VideoActivity) : (Int) -> Unit {
    override fun invoke(statusAd: Int) {
        L.e("max 广告请求结果:$statusAd ${activity.adLatch?.count} ")

        // This check runs before the countdown below. A single status-0 call at count 1 therefore
        // only falls back to getFireflyAd and does not also show the default ad. A null adLatch
        // matches neither branch.
        if (activity.adLatch?.count == 0L && statusAd == 0) {
            activity.showDefaultAd()
            L.e("两个广告都失败了")
        }

        if (statusAd == 0 && activity.adLatch?.count == 1L) {
            activity.adLatch?.countDown()
            L.e("广告加载失败了，去请求fy广告")
            activity.getViewModel().getFireflyAd(activity.vid ?: "")
            activity.adType = 2
        }
        activity.adDialog?.hideLoading()
        if (statusAd == 1) {
            activity.adDialog?.hideLoading()
            activity.adType = 1
            // A retry count above zero skips the dialog and shows the ad at once.
            if (activity.adRetryCount <= 0) {
                if (activity.adDialog?.adButton?.isSelected == true) {
                    activity.showRewardedAd()
                } else {
                    activity.adType = 1
                    activity.adDialog?.let {
                        if (!it.isShowing) {
                            it.show()
                        }
                        // The episode number falls back to "1" when PlaySession has no current
                        // episode.
                        val adTaskInfo = AdTaskInfo(
                            "",
                            null,
                            "",
                            activity.adId,
                            1,
                            "",
                            PlaySession.get().currentEpisode?.dramaNum ?: "1",
                            15,
                            1,
                        )
                        it.setTaskInfo(adTaskInfo)
                        it.setAdId(activity.adId)
                        it.setAdLoaded(true)
                    }
                }
            } else {
                activity.showRewardedAd()
            }
            activity.adLatch?.countDown()
        }
    }
}

/*
 * Turns an ad-load result code (0 failed, 1 loaded) into the fragment's next step. It uses
 * loadLatch's count to choose between requesting getFireflyAd, showing the default ad, or
 * presenting the loaded ad.
 */
package com.renlefen.home.fragment

import com.base.commonality.utils.L
import com.renlefen.home.model.AdTaskInfo

internal class RecommendMaxAdCallback(private val fragment: HomeReCommendFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        L.e("max 广告请求结果:$it ${fragment.loadLatch?.count} ")
        // This check runs before the countdown below. So a failure seen at count 1 requests the
        // fallback ad, and only a failure arriving once the count is 0 shows the default ad.
        if (fragment.loadLatch?.count == 0L && it == 0) {
            fragment.showDefaultAd()
            L.e("两个广告都失败了")
        }
        if (it == 0 && fragment.loadLatch?.count == 1L) {
            fragment.loadLatch?.countDown()
            L.e("广告加载失败了，去请求fy广告")
            fragment.videoViewModel.getFireflyAd(fragment.sourceTag)

            fragment.adShowType = 2

        }
        fragment.adDialog?.hideLoading()
        if (it == 1) {
            fragment.adDialog?.hideLoading()
            fragment.adShowType = 1
            //判断有没有选择看过广告了
            if (fragment.adRetryCount > 0 || (fragment.adDialog?.adButton?.isSelected == true)) {
                fragment.tryShowRewardedAd()
            } else {
                fragment.adShowType = 1
                fragment.adDialog?.let {
                    if (!it.isShowing) {
                        it.show()
                    }
                    val adInfo = AdTaskInfo("", null, "", fragment.coverUrl, 1, "", "1", 15, 1)
                    it.setTaskInfo(adInfo)
                    it.setAdId(fragment.coverUrl)
                    it.setAdLoaded(true)
                }
            }
            // Success also lowers the latch, for example from 1 to 0, so a later failure call
            // takes the default-ad branch.
            fragment.loadLatch?.countDown()
        }

    }

}

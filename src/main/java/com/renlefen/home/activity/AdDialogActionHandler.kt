/*
 * Handles an ad dialog's integer action code. Code 1 starts the firefly ad and logs it, 2 shows a
 * rewarded ad and counts a retry, 3 reports an unlock failure, and 4 sets skipRestartLoad. Any
 * other code marks the unlock as done, re-enables swiping and resumes playback.
 */
package com.renlefen.home.activity

import playback.PlaySession
import com.base.commonality.utils.SPUtils

class AdDialogActionHandler(private val activity: VideoActivity) : (Int) -> Unit {
    override fun invoke(action: Int) {
        when (action) {
            1 -> {
                activity.viewModel.startFireflyAd(activity.taskId, activity.source ?: "")
                activity.viewModel.userFireflyLog(2, PlaySession.get().vid!!, activity.source ?: "")
            }

            2 -> {
                activity.showRewardedAd()
                activity.adRetryCount += 1
            }

            3 -> activity.reportUnlockFail()
            4 -> activity.skipRestartLoad = true
            else -> {
                activity.playEnabled = true
                activity.mBinding.viewPager.setUserInputEnabled(true)
                activity.reportUnlockSuccess(activity.adType)

                // Episode unlocks refresh the unlock state and keep the current page selected.
                // Otherwise incrTime is stored multiplied by 1000, so 30 becomes 30000.
                if (activity.unlockByEpisode) {
                    val position: Int = activity.currentItem
                    PlaySession.get().refreshUnlock()
                    // 设置目标集数
                    PlaySession.get().selectedIndex = position
                } else {
                    SPUtils.getInstance().putLong(SPUtils.remain_duration, activity.incrTime * 1000L)
                }
                //这里开始播放
                activity.currentPlayer()?.play()
            }
        }
    }
}

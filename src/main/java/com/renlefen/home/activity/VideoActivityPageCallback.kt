/*
 * Reacts to swipes in the episode ViewPager2. Starting a drag pauses the players at indices 0 and
 * 1. A page selection records direction and position in the activity and the session, closes an
 * open episode chooser, and cancels a running countdown together with its ad tip.
 */
package com.renlefen.home.activity

import playback.PlaySession
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import com.renlefen.home.dialog.ChooseEpisodeDialog
import com.lxj.xpopup.enums.PopupStatus
import kotlinx.coroutines.launch

class VideoActivityPageCallback(private val activity: VideoActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            activity.getPlayer(0).player?.pause()
            activity.getPlayer(1).player?.pause()
        }

    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // isForward is true only for a strictly higher index, and lastPosition is only read here.
        activity.isForward = position > activity.lastPosition

        activity.currentItem = position

        PlaySession.get().selectedIndex = position
        // 选集弹窗仍在显示时关闭它
        val dialog = ChooseEpisodeDialog.instance
        if (dialog != null && dialog.popupStatus != PopupStatus.Dismiss) {
            dialog.dismiss()
        }
        // 手动滑到新集时，立即重置计时器和广告提示
        if (activity.countDownTimer != null) {
            activity.viewModel.viewModelScope.launch {
                activity.countDownTimer?.cancel()
                activity.countDownTimer = null
                activity.mBinding.adTip.visibility = View.GONE
            }
        }
    }
}

/*
 * Shows the first-use guide overlay, lets a tap hide it, and after five seconds marks it as seen
 * and hides it. It must run in a coroutine.
 */
package com.renlefen.home.fragment

import android.view.View
import com.base.commonality.utils.SPUtils
import com.bumptech.glide.setDebouncedClick
import com.bumptech.glide.setGone
import kotlinx.coroutines.delay

internal class ShowFirstGuide(private val fragment: HomeReCommendFragment) {
    /**
     * 初始化新手引导
     */
    suspend operator fun invoke() {
        fragment.mBinding.llGuide.setDebouncedClick {
            fragment.mBinding.llGuide.setGone()
        }
        // first_guide defaults to true, so the guide shows when the flag has never been stored.
        if (SPUtils.getInstance().getBoolean(SPUtils.first_guide, true)) {
            fragment.mBinding.llGuide.visibility = View.VISIBLE
        } else {
            fragment.mBinding.llGuide.visibility = View.GONE
        }
        // The flag is cleared after the delay even if the guide was tapped away early. If the
        // coroutine is cancelled within those 5 seconds, the flag stays true and the guide shows
        // again next time.
        delay(5000L)
        SPUtils.getInstance().putBoolean(SPUtils.first_guide, false)
        fragment.mBinding.llGuide.visibility = View.GONE
    }
}

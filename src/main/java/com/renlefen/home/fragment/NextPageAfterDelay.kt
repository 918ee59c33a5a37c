/*
 * Suspends for 300 ms, then smoothly scrolls the fragment's ViewPager2 one page forward. It must
 * be called from a coroutine.
 */
package com.renlefen.home.fragment

import com.base.commonality.utils.L
import kotlinx.coroutines.delay

internal class NextPageAfterDelay(private val fragment: HomeReCommendFragment) {
    suspend operator fun invoke() {
        delay(300L)
        L.e("lifecycleScope.launch ")
        fragment.mBinding.viewPager2.setCurrentItem(fragment.mBinding.viewPager2.currentItem + 1, true)
    }
}

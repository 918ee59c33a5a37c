/*
 * Records ViewPager2 scroll state and the selected page on the fragment, and pauses both cached
 * players when the user starts dragging.
 */
package com.renlefen.home.fragment

import androidx.viewpager2.widget.ViewPager2
import com.base.commonality.utils.L

class RecommendPageChangeCallback(private val fragment: HomeReCommendFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        L.e("state:$state")
        fragment.scrollState = state
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            // Pauses the players at indexes 0 and 1, whichever of them is current.
            fragment.getPlayerByIndex(0).player?.pause()
            fragment.getPlayerByIndex(1).player?.pause()
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // isForward must be computed before currentItem is overwritten: going from page 3 to 4
        // gives true, and 4 to 3 gives false.
        fragment.isForward = position > fragment.currentItem
        fragment.currentItem = position
        L.d(" onPageSelected  ")
    }
}

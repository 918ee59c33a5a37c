/*
 * Forwards ViewPager2 page events to a MagicIndicator so it tracks swipes. Each scroll-state,
 * scroll and selection event goes to the indicator's navigator, skipped while none is set, and
 * selections also reach the listener.
 */
package com.common.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class PageChangeCallback(val indicator: MagicIndicator, val pageSelectListener: (Int) -> Unit) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.navigator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        indicator.navigator?.onPageSelected(position)
        // Runs after the navigator update, so the listener fires once the indicator has moved to
        // the new page.
        pageSelectListener.invoke(position)
    }
}

/*
 * Forwards every ViewPager2 scroll, scroll-state and selection callback to the host fragment's
 * indicator so it tracks the pager, and logs a tab-specific show event on selection. The tab is
 * read from fragment.tabs at the selected position, so that list must cover every page index.
 */
package com.renlefen.home.fragment

import androidx.viewpager2.widget.ViewPager2
import analytics.EventTracker

class HomePageChangeListener(private val fragment: HomeFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        fragment.mBinding.indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        fragment.mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.mBinding.indicator.onPageSelected(position)
        val homeTabBean = fragment.tabs[position]
        // Only tab ids 1, 5, 6, 7 and 8 log an event; any other id is selected silently.
        when(homeTabBean.id){
            "1"->{
                EventTracker.trackWithOptions("i_MainPage_ListSelected_Show")
            }
            "5"->{
                EventTracker.trackWithOptions("i_MainPage_ListPopular_Show")
            }
            "6"->{
                EventTracker.trackWithOptions("i_MainPage_ListNew_Show")
            }
            "7"->{
                EventTracker.trackWithOptions("i_MainPage_ListMale_Show")
            }
            "8"->{
                EventTracker.trackWithOptions("i_MainPage_ListFemale_Show")
            }
        }

    }
}

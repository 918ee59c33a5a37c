/*
 * Feeds an activity-hosted ViewPager2 one page per entry of a fixed fragment list.
 */
package com.base.commonality.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomVPAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the listed instance itself, not a fresh fragment.
        return fragments[position]
    }
}

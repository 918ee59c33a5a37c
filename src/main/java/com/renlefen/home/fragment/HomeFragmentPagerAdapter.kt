/*
 * Feeds ViewPager2 from HomeFragment's fragments list: page count is its size, and each position
 * returns the stored fragment instance.
 */
package com.renlefen.home.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeFragmentPagerAdapter(private val fragment: HomeFragment): FragmentStateAdapter(fragment)  {
    override fun getItemCount(): Int {
        return fragment.fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragment.fragments[position]
    }
}

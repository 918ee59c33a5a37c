/*
 * Feeds a ViewPager2 inside a parent fragment one page per list entry, using that fragment's
 * lifecycle and child fragment manager.
 */
package com.base.commonality.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomVPFragmentAdapter(fragment: Fragment, private val fragments: List<Fragment>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}

/*
 * Adapts a list of already built fragments to ViewPager2; the page count and each page come
 * straight from the list.
 */
package com.dradavia.presentation.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages a fixed list of fragments, one page per fragment in list order.
 */
class BaseViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragmentList: List<Fragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Positions follow list order, so position 0 is the first fragment in fragmentList.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}

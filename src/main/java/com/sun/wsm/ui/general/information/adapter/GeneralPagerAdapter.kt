/*
 * Serves a fixed, pre-built list of fragments to a ViewPager2, one page per fragment, in list
 * order.
 */
package com.sun.wsm.ui.general.information.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GeneralPagerAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = fragments.size
    override fun createFragment(position: Int) = fragments[position]
}

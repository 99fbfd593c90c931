/*
 * Feeds a ViewPager from a list of fragments kept in the order they were added, with the page
 * count and the fragment for each position both read from that one list.
 */
package com.galroza.rewardsapp.ui.carousel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CarouselFragmentsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val pageContent = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) = pageContent.add(fragment)

    override fun getCount() = pageContent.size

    override fun getItem(position: Int) = pageContent[position]
}

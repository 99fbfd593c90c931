/*
 * Backs a fragment pager with an ordered list of title and factory pairs, where the order of
 * addTab calls sets each tab's position.
 */
package com.galroza.rewardsapp.utils.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val tabs: MutableList<Pair<String, () -> Fragment>> = ArrayList()

    fun addTab(title: String, creator: () -> Fragment) = tabs.add(title to creator)

    override fun getCount() = tabs.size

    /**
     * Runs the stored factory, so each call builds a new fragment.
     */
    override fun getItem(position: Int) = tabs[position].second.invoke()

    override fun getPageTitle(position: Int) = tabs[position].first
}

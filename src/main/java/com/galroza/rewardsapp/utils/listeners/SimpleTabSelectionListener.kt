package com.galroza.rewardsapp.utils.listeners

import com.google.android.material.tabs.TabLayout

/**
 * A tab listener whose callbacks do nothing by default.
 */
interface SimpleTabSelectionListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    /**
     * Reselecting the current tab calls only this, not onTabSelected.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}
}

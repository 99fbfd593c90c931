package com.galroza.rewardsapp.utils.view

import androidx.viewpager.widget.ViewPager

/**
 * Implemented by a screen that hosts pages in a ViewPager, so nested horizontal lists can keep
 * their swipes from the pager.
 */
interface ViewPagerParentContainer {

    /**
     * The pager that nested horizontal lists keep their swipes from.
     */
    val parentViewPager: ViewPager
}

package com.galroza.rewardsapp.utils.listeners

import androidx.viewpager.widget.ViewPager

/**
 * A page change listener whose callbacks do nothing by default.
 */
interface SimpleViewPagerListener : ViewPager.OnPageChangeListener {

    /**
     * Called repeatedly while a page scrolls, so overrides here should stay cheap.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}

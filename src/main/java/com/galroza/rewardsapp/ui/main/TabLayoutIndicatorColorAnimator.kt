/*
 * Pager listener that blends the tab indicator colour between the colours of neighbouring pages
 * during a swipe, then sets the selected page's colour exactly.
 */
package com.galroza.rewardsapp.ui.main

import android.animation.ArgbEvaluator
import com.google.android.material.tabs.TabLayout
import com.galroza.rewardsapp.utils.listeners.SimpleViewPagerListener

class TabLayoutIndicatorColorAnimator(
    private val tabLayout: TabLayout,
    private val colors: IntArray
) : SimpleViewPagerListener {

    private val evaluator = ArgbEvaluator()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // At offset 0 no blend is made, so colors[position + 1] is never read past the last page;
        // colors needs one entry per page.
        if (positionOffsetPixels != 0) {
            // Halfway from page 1 to page 2, an offset of 0.5 mixes colors[1] and colors[2]
            // equally.
            val color = evaluator.evaluate(positionOffset, colors[position], colors[position + 1]) as Int
            tabLayout.setSelectedTabIndicatorColor(color)
        }
    }

    override fun onPageSelected(position: Int) {
        tabLayout.setSelectedTabIndicatorColor(colors[position])
    }
}

/*
 * Checks that SlidingTabLayout builds one tab per page of a ViewPager, titled from the adapter's
 * page titles. Tapping a tab must select its page and tell OnTabSelectListener. The test adapter
 * has three pages whose items are plain Views added to and removed from the container. The
 * listener records each call as text, so the order of select and reselect can be compared as one
 * list.
 */
package com.galroza.rewardsapp.ui.views.sliding

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.databinding.LayoutTabBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlidingTabLayoutTest {

    @Test
    fun tabClickSelectsPagerPageThenReportsReselect() {
        val context = RuntimeEnvironment.getApplication()
        val pager = ViewPager(context).apply {
            adapter = object : PagerAdapter() {
                override fun getCount() = 3
                override fun getPageTitle(position: Int) = "Tab $position"
                override fun isViewFromObject(view: View, item: Any) = view === item
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    View(container.context).also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
                    container.removeView(item as View)
            }
        }
        val events = mutableListOf<String>()
        val tabs = SlidingTabLayout(context).apply {
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) { events += "select $position" }
                override fun onTabReselect(position: Int) { events += "reselect $position" }
            })
            setViewPager(pager)
        }

        // The tab views are the children of the layout's first child, one per page.
        val strip = tabs.getChildAt(0) as ViewGroup
        assertEquals(3, strip.childCount)
        assertEquals("Tab 2", LayoutTabBinding.bind(strip.getChildAt(2)).tvTabTitle.text.toString())

        // The first click on tab 2 moves the pager from page 0 and reports select. The second
        // click hits the tab already selected and reports reselect instead.
        strip.getChildAt(2).performClick()
        strip.getChildAt(2).performClick()

        assertEquals(2, pager.currentItem)
        assertEquals(listOf("select 2", "reselect 2"), events)
    }
}

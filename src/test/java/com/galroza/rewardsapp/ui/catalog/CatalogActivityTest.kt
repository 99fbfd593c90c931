/*
 * Exercises the catalog screen against a SignedInServer. It covers product tabs per CatalogOption,
 * the events tab with its sort spinner and location search, deep links, and the filter dialog's
 * sale switch, points range and name sort. Most tests open CatalogActivity through its intent and
 * take the fragment of the pager's current page. They then use waitFor until the grid or list
 * matches counts or names computed from the server's own JSON. Recyclers are laid out at a fixed
 * 1080×1920 before a row is clicked. Filters go through the FilterDialogFragment held in the
 * products fragment's child fragment manager.
 */
package com.galroza.rewardsapp.ui.catalog

import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.ui.catalog.filter.CatalogSortOption
import com.galroza.rewardsapp.ui.catalog.filter.FilterDialogFragment
import com.galroza.rewardsapp.ui.catalog.recommended.EventsFragment
import com.galroza.rewardsapp.ui.catalog.recommended.ProductsFragment
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.EventsAdapter
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.ProductsAdapter
import com.galroza.rewardsapp.ui.eventdetail.EventDetailsActivity
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.main.redeem.RedeemFragment
import com.galroza.rewardsapp.ui.productdetails.ProductDetailsActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogActivityTest {

    private val signedIn = SignedInServer()

    @Before
    fun setUp() {
        signedIn.start()
    }

    @After
    fun tearDown() = signedIn.stop()

    /**
     * Every catalog opened here names the DASHBOARD screen value as its origin. segment and link
     * stay null unless a test passes a deep link.
     */
    private fun open(option: CatalogOption, segment: String? = null, link: Uri? = null) = Robolectric.buildActivity(
        CatalogActivity::class.java,
        CatalogActivity.intent(RuntimeEnvironment.getApplication(), SonyScreen.DASHBOARD, option, segment, link)
    ).setup().get()

    /**
     * Measuring and laying out at exactly 1080×1920 gives the view a known size. That lets
     * findViewHolderForAdapterPosition return rows, and it gives touch x positions on the seek bar
     * a known width to map onto.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun currentTab(activity: CatalogActivity): ProductsFragment {
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // Returns the fragment the pager adapter holds for the current page. The cast fails if
        // that page is not a ProductsFragment, so the helper is only used for product tabs.
        return pager.adapter!!.instantiateItem(pager, pager.currentItem) as ProductsFragment
    }

    private fun ProductsFragment.grid() = requireView().findViewById<RecyclerView>(R.id.productsRecycler)

    private fun ProductsFragment.openFilters(): FilterDialogFragment {
        // The click is followed by running the main looper's pending tasks so the dialog is
        // attached. single then requires exactly one FilterDialogFragment among the child
        // fragments.
        requireView().findViewById<View>(R.id.filterButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return childFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().single()
    }

    /**
     * Reads the server state when called, so the expected counts follow any change made to that
     * data during a test.
     */
    private fun electronics() = signedIn.server.state.data.getAsJsonArray("products").map { it.asJsonObject }
        .filter { it.get("category_id").asString == "electronics" }

    @Test
    fun showsOneTabPerCategoryAndOpensAProduct() {
        val activity = open(CatalogOption.PLAYSTATION)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // There is one page per CatalogOption value, and the opening page's index equals the
        // chosen option's ordinal.
        assertEquals(CatalogOption.values().size, pager.adapter!!.count)
        assertEquals(CatalogOption.PLAYSTATION.ordinal, pager.currentItem)

        val grid = currentTab(activity).requireView().findViewById<RecyclerView>(R.id.productsRecycler)
        // The server data holds three products for the PLAYSTATION tab.
        waitFor { grid.adapter!!.itemCount == 3 }
        layOut(grid)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking a product starts ProductDetailsActivity, which is read from the next intent
        // recorded on the activity's shadow.
        assertEquals(ProductDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRedeemCardOpensItsWholeCatalog() {
        // This test starts from MainActivity's redeem intent, not from a direct catalog intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.intentRedeem(RuntimeEnvironment.getApplication())).setup().get()
        val redeem = main.supportFragmentManager.fragments.filterIsInstance<RedeemFragment>().single()
        // The test waits for more than one item in the redeem list, and counts 0 while the view,
        // recycler or adapter is still null.
        waitFor { (redeem.view?.findViewById<RecyclerView>(R.id.rootRecyclerView)?.adapter?.itemCount ?: 0) > 1 }
        // Section 0 is clicked through the presenter, and the catalog it opens is expected to list
        // every electronics product.
        redeem.presenter.onCatalogSectionClick(0)
        // Recorded intents are taken one at a time until the CatalogActivity one appears. When the
        // queue returns null the sequence ends, and first throws.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == CatalogActivity::class.java.name }
        // The captured intent is used to build a real CatalogActivity, whose current tab's grid is
        // then checked.
        val grid = currentTab(Robolectric.buildActivity(CatalogActivity::class.java, intent).setup().get()).grid()
        waitFor { grid.adapter!!.itemCount == electronics().size }
    }

    @Test
    fun eventsTabListsSortsAndOpensTheServersEvents() {
        val pager = open(CatalogOption.EVENTS).findViewById<ViewPager>(R.id.viewPager)
        val tab = pager.adapter!!.instantiateItem(pager, pager.currentItem) as EventsFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.eventsRecycler)
        fun names() = (list.adapter as EventsAdapter).items.map { it.name }
        // A category is always chosen on open: the first of the asset's, Concerts (10); dates first.
        waitFor { names() == listOf("Symphony Under the Stars", "Jazz at the Pier") }
        // The sort spinner's row 0 is its header: 2 is "Low to High", 4 "Name: Z-A".
        val sort = tab.requireView().findViewById<Spinner>(R.id.sortSpinner)
        // Row 2, price low to high, puts Jazz first. Row 4, name Z-A, puts Symphony back first,
        // because "S" sorts after "J".
        sort.setSelection(2)
        waitFor { names() == listOf("Jazz at the Pier", "Symphony Under the Stars") }
        sort.setSelection(4)
        waitFor { names() == listOf("Symphony Under the Stars", "Jazz at the Pier") }
        // The list is laid out so the row at position 0 has a view holder to click.
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The event click starts EventDetailsActivity from the tab's host activity.
        assertEquals(EventDetailsActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun linkSortIsKeptWhenALocationIsApplied() {
        // The link's query asks for ascending price, which the events tab must apply when it
        // opens.
        val link = Uri.parse("${signedIn.server.host}/shop-the-catalog/events?sort_col=price&sort_dir=asc")
        val pager = open(CatalogOption.EVENTS, null, link).findViewById<ViewPager>(R.id.viewPager)
        val tab = pager.adapter!!.instantiateItem(pager, pager.currentItem) as EventsFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.eventsRecycler)
        fun names() = (list.adapter as EventsAdapter).items.map { it.name }
        val sort = tab.requireView().findViewById<Spinner>(R.id.sortSpinner)
        // Row 0 is the header, so the link's "Low to High" is row 2 without a location.
        waitFor { names() == listOf("Jazz at the Pier", "Symphony Under the Stars") }
        // selectedItemPosition checks that the spinner itself reflects the link, not only the
        // order of the list.
        assertEquals(2, sort.selectedItemPosition)
        // Typing a city and clicking the search icon sets a location, and the price order must
        // survive that change.
        tab.requireView().findViewById<android.widget.EditText>(R.id.searchCityEditText).setText("Los Angeles")
        tab.requireView().findViewById<View>(R.id.imgSearchLocation).performClick()
        // "Distance" now comes first, so "Low to High" is row 3.
        waitFor { sort.selectedItemPosition == 3 && names() == listOf("Jazz at the Pier", "Symphony Under the Stars") }
    }

    @Test
    fun anEventWithoutAVenueIsListed() {
        // One event's venue is replaced with an empty JSON array in the server state before the
        // screen loads it.
        signedIn.server.state.data.getAsJsonArray("events").map { it.asJsonObject }
            .first { it.get("name").asString == "Jazz at the Pier" }.add("venue", com.google.gson.JsonArray())
        val pager = open(CatalogOption.EVENTS).findViewById<ViewPager>(R.id.viewPager)
        val tab = pager.adapter!!.instantiateItem(pager, pager.currentItem) as EventsFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.eventsRecycler)
        waitFor { (list.adapter as EventsAdapter).items.size == 2 }
        layOut(list)
        // Both items must produce child views after layout, so the event without a venue is drawn
        // and not only held in the adapter.
        assertEquals(2, list.childCount)
    }

    @Test
    fun linkToAnUnknownCategoryOpensTheSite() {
        // The link points to a "tvs" segment under electronics.
        val link = Uri.parse("${signedIn.server.host}/shop-the-catalog/electronics/tvs")
        val activity = open(CatalogOption.ELECTRONICS, "tvs", link)
        // For this link the activity starts SonyWebViewActivity and passes the unchanged link
        // under the "url" extra.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SonyWebViewActivity::class.java.name, started.component!!.className)
        assertEquals(link.toString(), started.getStringExtra("url"))
    }

    @Test
    fun saleFilterNarrowsTheGrid() {
        val tab = currentTab(open(CatalogOption.ELECTRONICS))
        val grid = tab.grid()
        // The server data holds five electronics products before any filter is applied.
        waitFor { grid.adapter!!.itemCount == 5 }

        val dialog = tab.openFilters()
        // The switch is checked directly, and then Apply sends the filter.
        dialog.requireView().findViewById<android.widget.CompoundButton>(R.id.salesSwitch).isChecked = true
        dialog.requireView().findViewById<View>(R.id.applyFiltersButton).performClick()
        // The expected count comes from the server data: electronics products whose is_sale is
        // true.
        val onSale = signedIn.server.state.data.getAsJsonArray("products").count {
            it.asJsonObject.get("category_id").asString == "electronics" && it.asJsonObject.get("is_sale").asBoolean
        }
        waitFor { grid.adapter!!.itemCount == onSale }
    }

    @Test
    fun draggedPointsRangeNarrowsTheGrid() {
        val tab = currentTab(open(CatalogOption.ELECTRONICS))
        waitFor { tab.grid().adapter!!.itemCount == electronics().size }
        val dialog = tab.openFilters()
        val seekbar = dialog.requireView().findViewById<View>(R.id.pointsSeekbar).also(::layOut)
        // Half the thumb size is the inset at each end of the bar, so the track usable by the
        // thumbs is 1080 − 2·pad wide.
        val pad = seekbar.resources.getDimensionPixelSize(R.dimen.range_seek_bar_thumb_size) / 2f
        // The right thumb from the end of the bar to 40% of it: 20000 of the 50000 points.
        seekbar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1080 - pad, 0f, 0))
        // The release point is pad plus 40% of the track. For example, with a pad of 20 the track
        // is 1040 and x is 436.
        seekbar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, pad + 0.4f * (1080 - 2 * pad), 0f, 0))
        dialog.requireView().findViewById<View>(R.id.applyFiltersButton).performClick()
        // The expected count is electronics products whose actual_price is at most 20000, the new
        // upper bound.
        waitFor { tab.grid().adapter!!.itemCount == electronics().count { it.get("actual_price").asDouble <= 20000 } }
    }

    @Test
    fun nameSortOrdersTheGrid() {
        val tab = currentTab(open(CatalogOption.ELECTRONICS))
        waitFor { tab.grid().adapter!!.itemCount == electronics().size }
        val dialog = tab.openFilters()
        // The sort is chosen through the dialog's presenter by the option's ordinal, not through a
        // spinner.
        dialog.presenter.onSortOptionSelected(CatalogSortOption.FILTER_Z_TO_A.ordinal)
        dialog.requireView().findViewById<View>(R.id.applyFiltersButton).performClick()
        // sortedDescending uses case-sensitive String order, which is the Z-to-A order the grid's
        // names must match.
        val names = electronics().map { it.get("name").asString }.sortedDescending()
        waitFor { (tab.grid().adapter as ProductsAdapter).items.map { it.name } == names }
    }
}

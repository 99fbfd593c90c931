package com.galroza.rewardsapp.ui.catalog

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.ui.catalog.filter.FilterDialogFragment
import com.galroza.rewardsapp.ui.catalog.recommended.EventsFragment
import com.galroza.rewardsapp.ui.catalog.recommended.ProductsFragment
import com.galroza.rewardsapp.ui.catalog.recommended.adapter.EventsAdapter
import com.galroza.rewardsapp.ui.eventdetail.EventDetailsActivity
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

    private fun open(option: CatalogOption, segment: String? = null, link: Uri? = null) = Robolectric.buildActivity(
        CatalogActivity::class.java,
        CatalogActivity.intent(RuntimeEnvironment.getApplication(), SonyScreen.DASHBOARD, option, segment, link)
    ).setup().get()

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun currentTab(activity: CatalogActivity): ProductsFragment {
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        return pager.adapter!!.instantiateItem(pager, pager.currentItem) as ProductsFragment
    }

    @Test
    fun showsOneTabPerCategoryAndOpensAProduct() {
        val activity = open(CatalogOption.PLAYSTATION)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(CatalogOption.values().size, pager.adapter!!.count)
        assertEquals(CatalogOption.PLAYSTATION.ordinal, pager.currentItem)

        val grid = currentTab(activity).requireView().findViewById<RecyclerView>(R.id.productsRecycler)
        waitFor { grid.adapter!!.itemCount == 3 }
        layOut(grid)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ProductDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun eventsTabListsTheServersEventsAndOpensOne() {
        val pager = open(CatalogOption.EVENTS).findViewById<ViewPager>(R.id.viewPager)
        val tab = pager.adapter!!.instantiateItem(pager, pager.currentItem) as EventsFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.eventsRecycler)
        // A category is always chosen on open: the first of the asset's, Concerts (10).
        waitFor { (list.adapter as EventsAdapter).items.map { it.name } == listOf("Symphony Under the Stars") }
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(EventDetailsActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun linkToAnUnknownCategoryOpensTheSite() {
        val link = Uri.parse("${signedIn.server.host}/shop-the-catalog/electronics/tvs")
        val activity = open(CatalogOption.ELECTRONICS, "tvs", link)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SonyWebViewActivity::class.java.name, started.component!!.className)
        assertEquals(link.toString(), started.getStringExtra("url"))
    }

    @Test
    fun saleFilterNarrowsTheGrid() {
        val tab = currentTab(open(CatalogOption.ELECTRONICS))
        val grid = tab.requireView().findViewById<RecyclerView>(R.id.productsRecycler)
        waitFor { grid.adapter!!.itemCount == 5 }

        tab.requireView().findViewById<View>(R.id.filterButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().single()
        dialog.requireView().findViewById<android.widget.CompoundButton>(R.id.salesSwitch).isChecked = true
        dialog.requireView().findViewById<View>(R.id.applyFiltersButton).performClick()
        val onSale = signedIn.server.state.data.getAsJsonArray("products").count {
            it.asJsonObject.get("category_id").asString == "electronics" && it.asJsonObject.get("is_sale").asBoolean
        }
        waitFor { grid.adapter!!.itemCount == onSale }
    }
}

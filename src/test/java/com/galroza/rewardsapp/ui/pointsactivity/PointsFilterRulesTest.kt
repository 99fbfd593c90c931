/*
 * Unit-tests PointsFilterPresenter through a view that records what it is told, with no screen
 * involved. The presenter gets the single type "redeem" and optional preset filters. It pushes
 * options, the reset button's state and the applied filters to its view. The tests cover the time
 * option list and its date ranges, how presets preselect options, how reset returns to no type and
 * ViewAll, and which selections enable the reset button.
 */
package com.galroza.rewardsapp.ui.pointsactivity

import com.galroza.rewardsapp.ui.catalog.filter.selection.SingleSelectionFilter
import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsActivityFilters
import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsFilterPresenter
import com.galroza.rewardsapp.ui.pointsactivity.filter.PointsFilterView
import com.galroza.rewardsapp.ui.pointsactivity.filter.ThreeYearsAgo
import com.galroza.rewardsapp.ui.pointsactivity.filter.TimeSortOption
import com.galroza.rewardsapp.ui.pointsactivity.filter.TwoYearsAgo
import com.galroza.rewardsapp.ui.pointsactivity.filter.ViewAll
import com.galroza.rewardsapp.ui.pointsactivity.filter.YearAgo
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointsFilterRulesTest {

    private val redeem = PointTypeUIModel("Redemptions", "redeem")

    /** Keeps what the presenter last told the dialog. */
    private class DialogView : PointsFilterView {
        // Set when the presenter hands over its time options, which attachView does here; reading
        // it before attach throws.
        lateinit var times: SingleSelectionFilter<TimeSortOption>
        // Stays null until the presenter first sets the reset button.
        var resetEnabled: Boolean? = null
        // Holds the filters from the most recent applyFilter call.
        var applied: PointsActivityFilters? = null
        override fun setSortOptinos(filters: SingleSelectionFilter<PointTypeUIModel>) {}
        override fun setTimeOptions(filters: SingleSelectionFilter<TimeSortOption>) { times = filters }
        override fun notifySortOptionsChanged() {}
        override fun notifyTimeOptionsChanged() {}
        override fun setTimeOptionTitle(title: String) {}
        override fun setSortOptionTitle(title: String) {}
        override fun setEnabledResetButton(enabled: Boolean) { resetEnabled = enabled }
        override fun applyFilter(filters: PointsActivityFilters) { applied = filters }
    }

    /**
     * Builds a presenter with the single redeem type and the given presets, and returns the view
     * it attached to.
     */
    private fun attach(presets: PointsActivityFilters?) = DialogView().also {
        PointsFilterPresenter(listOf(redeem), presets).attachView(it)
    }

    @Test
    fun timeOptionsRunFromAllTimeToThreeYearsAgo() {
        // The order matters: the selection tests below rely on these indexes, with 3 as YearAgo
        // and 4 as TwoYearsAgo.
        val times = attach(null).times.filters
        assertEquals(listOf("ViewAll", "Last30Days", "Last180Days", "YearAgo", "TwoYearsAgo", "ThreeYearsAgo"),
                times.map { it::class.java.simpleName })

        // YearAgo is a whole calendar year, not the last 365 days: its name is last year's number,
        // and it spans 1 January to 31 December of that year.
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        assertEquals(lastYear.toString(), YearAgo.dateName)
        val start = Calendar.getInstance().apply { time = YearAgo.startDate }
        val end = Calendar.getInstance().apply { time = YearAgo.endDate }
        assertEquals(listOf(lastYear, Calendar.JANUARY, 1), listOf(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)))
        assertEquals(listOf(lastYear, Calendar.DECEMBER, 31), listOf(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)))
        assertEquals((lastYear - 1).toString(), TwoYearsAgo.dateName)
        assertEquals((lastYear - 2).toString(), ThreeYearsAgo.dateName)

        val last30 = times[1]
        // The milliseconds between start and end are divided by the milliseconds in a day; the
        // 0.05-day tolerance (72 minutes) absorbs a one-hour daylight-saving shift.
        val days = (last30.endDate.time - last30.startDate.time) / (24 * 3600 * 1000.0)
        assertEquals(30.0, days, 0.05)
    }

    @Test
    fun presetsAreSelectedAndResetGoesBackToEverything() {
        val presenterView = DialogView()
        val presenter = PointsFilterPresenter(listOf(redeem), PointsActivityFilters(redeem, TwoYearsAgo))
        presenter.attachView(presenterView)
        presenter.updateResetFiltersButtonState()
        // Index 4 is TwoYearsAgo in the order checked above, so the preset time option was found
        // and selected.
        assertEquals(4, presenterView.times.selectedIndex)
        // Reset is enabled because the presets differ from the default selection.
        assertEquals(true, presenterView.resetEnabled)

        // applyFilter passes the current selections to the view.
        presenter.applyFilter()
        assertEquals(redeem, presenterView.applied!!.type)
        assertEquals(TwoYearsAgo, presenterView.applied!!.timeOption)

        // After reset, the button is disabled, and the next apply sends no type together with
        // ViewAll.
        presenter.reset()
        assertEquals(false, presenterView.resetEnabled)
        presenter.applyFilter()
        assertNull(presenterView.applied!!.type)
        assertEquals(ViewAll, presenterView.applied!!.timeOption)
    }

    @Test
    fun choosingAnyOptionButTheFirstEnablesReset() {
        val presenterView = DialogView()
        val presenter = PointsFilterPresenter(listOf(redeem), null)
        presenter.attachView(presenterView)
        // The sort list has one more entry than the types passed in: position 0, which disables
        // reset again, and the redeem type at position 1.
        presenter.onSortOptionSelected(1)
        assertEquals(true, presenterView.resetEnabled)
        presenter.onSortOptionSelected(0)
        assertEquals(false, presenterView.resetEnabled)
        presenter.onTimeOptionSelected(3)
        assertEquals(true, presenterView.resetEnabled)
        // Compared by identity: YearAgo is a single object, and position 3 of the time list is
        // that same object.
        assertTrue(presenterView.times.selectedItem === YearAgo)
    }
}

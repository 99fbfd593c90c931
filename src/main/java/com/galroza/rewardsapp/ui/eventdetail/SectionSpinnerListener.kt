/*
 * Handles section selection: any index but 0 enables the row spinner, records the section on
 * EventDetailsActivity, rebuilds rowsFilteredList from eventSeatsData and then calls
 * setUpRowSpinnerAdapter; index 0 changes nothing.
 */
package com.galroza.rewardsapp.ui.eventdetail

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

class SectionSpinnerListener(
    private val rowSpinner: Spinner,
    private val eventDetailsActivity: EventDetailsActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // To Set Position
        if (position != 0) {
            rowSpinner.isEnabled = true
            EventDetailsActivity.sectionSelectedPosition = position
            eventDetailsActivity.sectionSelected = eventDetailsActivity.sectionList?.get(position).toString()

            // Rebuild the row list with the rows of the selected section that have enough tickets
            val seatsData = eventDetailsActivity.eventSeatsData
            // A fresh list with the placeholder first; for example, section B with seats B/1
            // holding 4 tickets, B/1 holding 2 and B/2 holding 1, plus ticketSelection 2, gives
            // [Row, 1].
            eventDetailsActivity.rowsFilteredList = ArrayList()
            eventDetailsActivity.rowsFilteredList.add("Row")
            for (i in 0 until seatsData.size) {
                val section = seatsData[i].section!!
                if (section == eventDetailsActivity.sectionSelected) {
                    // Each row is listed once; a row skipped for too few tickets can still enter
                    // through a later seat.
                    if (!eventDetailsActivity.rowsFilteredList.contains(seatsData[i].row)) {
                        if (seatsData[i].ticketAvailable!! >= EventDetailsActivity.ticketSelection) {
                            eventDetailsActivity.rowsFilteredList.add(seatsData[i].row)
                        }
                    }
                }
            }
            eventDetailsActivity.setUpRowSpinnerAdapter(rowSpinner)

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}

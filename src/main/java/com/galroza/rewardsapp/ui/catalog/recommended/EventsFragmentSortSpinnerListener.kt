/*
 * Handles the events sort spinner: maps the chosen position to a sort label, restyles the chosen
 * row in bold grey, then asks the fragment's presenter to apply the sort with the radius, a
 * coordinate pair and the city search text.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import android.graphics.Typeface
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getColor

class EventsFragmentSortSpinnerListener internal constructor(private val sortItems: ArrayList<String>, private val fragment: EventsFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Position 0 is a fixed "Dates" entry and later positions shift by one, e.g. position 2
        // reads sortItems[1].
        var sortItem = if (position == 0) "Dates" else sortItems[position - 1]
        // Stored at class level on EventsFragment, so it is shared rather than kept per fragment.
        EventsFragment.sortSelectedPosition = position
        // The row view may be null; styling is then skipped but the sort is still applied.
        if (view != null) {
            view.findViewById<ImageView>(R.id.downArrowImage1).visibility = View.GONE
            view.findViewById<ImageView>(R.id.downArrowImage).visibility = View.VISIBLE
            // Labels containing "to" show the points arrow in place of the plain down arrow.
            if (sortItem.contains("to")) {
                view.findViewById<ImageView>(R.id.downArrowImagePoints).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.downArrowImage).visibility = View.GONE
            }
            val tvText = view.findViewById<TextView>(R.id.textTitle)
            val pointsText = view.findViewById<TextView>(R.id.textPoints)

            pointsText.setTextColor(fragment.getColor(R.color.medium_grey_2))
            tvText.setTextColor(fragment.getColor(R.color.medium_grey_2))

            tvText.setTypeface(null, Typeface.BOLD)
            pointsText.setTypeface(null, Typeface.BOLD)
        }
        // Computed from the whole option list, not the chosen item.
        val isValidDate = sortItems.contains("Distance")
        fragment.binding.sortSpinner?.clearFocus()
        // The location-name coordinates are sent whenever latitudeLocationName is set; otherwise
        // the fragment's latitude and longitude are sent.
        if (fragment.latitudeLocationName != null)
            fragment.presenter.applySotFilter(
                sortItem,
                fragment.radius,
                fragment.latitudeLocationName,
                fragment.longitudeLocationName,
                fragment.binding.searchCityEditText?.text.toString(),
                isValidDate
            )
        else
            fragment.presenter.applySotFilter(
                sortItem,
                fragment.radius,
                fragment.latitude,
                fragment.longitude,
                fragment.binding.searchCityEditText?.text.toString(),
                isValidDate
            )

    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}

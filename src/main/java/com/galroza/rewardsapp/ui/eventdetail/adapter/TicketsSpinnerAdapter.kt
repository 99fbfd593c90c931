/*
 * Extends a text spinner adapter with an optional prompt row: when promt is set, it takes position
 * 0 and every real item moves down one index in both getCount and getItem. Position 0 is never
 * enabled, and getView clears its selected state when a text view id is set. Drop-down rows get a
 * white background, grey text for the Tickets row, and bold text for the entry matching the
 * selection stored in EventDetailsActivity.
 */
package com.galroza.rewardsapp.ui.eventdetail.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.eventdetail.EventDetailsActivity
import com.galroza.rewardsapp.utils.adapters.spinner.BaseSpinnerTextAdapter

open class TicketsSpinnerAdapter<T>(context: Context, resourse: Int) :
    BaseSpinnerTextAdapter<T>(context, resourse) {

    /**
     * Null means there is no prompt row; any non-null value becomes the item at position 0.
     */
    var promt: String? = null
    var context: Context? = context

    override fun getCount(): Int {
        // With a prompt, four base items give a count of 5.
        return if (promt == null) super.getCount() else super.getCount() + 1
    }

    override fun getDropDownView(position: Int, lConvertView: View?, parent: ViewGroup?): View {
        val row = super.getDropDownView(position, lConvertView, parent)
        row.setBackground(context?.getResources()?.getDrawable(R.drawable.white_back))
        // The cast throws if the base drop-down row is not a TextView.
        val textView = row as TextView
        // Only rows whose text equals Tickets are greyed; all others are black.
        if (textView.text == "Tickets") {
            textView.setTextColor(Color.GRAY)
        } else {
            textView.setTextColor(Color.BLACK)
        }
        // The typeface is set in both branches, so recycled rows lose an earlier bold state.
        if (EventDetailsActivity.ticketSelectionItem==textView.text) textView.setTypeface(null, Typeface.BOLD) else textView.setTypeface(null, Typeface.NORMAL)
        return row
    }


    /**
     * With a prompt, position 0 yields the prompt and position 3 yields the base item at index 2;
     * without one, positions pass through unchanged.
     */
    override fun getItem(position: Int): Any? {
        /*Return first item in list when prompt is specified*/
        return if (position == 0 && promt != null) promt else if (promt != null) super.getItem(
            position - 1
        ) else super.getItem(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val t = super.getView(position, convertView, parent)
        // A zero textViewId skips the selection styling; otherwise the row itself or its child
        // with that id is used.
        if (textViewId != 0) {
            val textView: TextView?
            if (t is TextView) {
                textView = t
            } else {
                textView = t!!.findViewById<View>(textViewId) as TextView
            }

            /* Show first item as not selected */
            if (position == 0) {
                textView.isSelected = false
            } else {
                textView.isSelected = true
            }
        }

        return t
    }

    /**
     * This holds whether or not promt is set.
     */
    override fun isEnabled(position: Int): Boolean {
        /* Disable first item in list */
        return position != 0
    }

}

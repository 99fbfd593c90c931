/*
 * Spinner adapter for the section or row filters that can show a prompt ahead of the data items.
 * When promt is set, getCount and getItem move every data index up by one so that position 0 is
 * the prompt. isEnabled always blocks choosing position 0, and the drop-down bolds the entry whose
 * index matches the selection stored on EventDetailsActivity for sections or for rows.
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

open class FiltersSpinnerAdapter<T>(context: Context, resourse: Int, isSection: Boolean) : BaseSpinnerTextAdapter<T>(context, resourse) {

    var promt: String? = null
    var context: Context? = context
    var isSection: Boolean? = isSection

    override fun getCount(): Int =
        if (promt == null) super.getCount() else super.getCount() + 1

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getDropDownView(position, convertView, parent)

        view.background = context?.resources?.getDrawable(R.drawable.white_back)

        val textView = view as TextView
        val selectedItem = textView.text

        // Both branches set the colour because convertView may be a reused row that still has the
        // last entry's colour.
        if (selectedItem == "Section" || selectedItem == "Row") {
            textView.setTextColor(Color.GRAY)
        } else {
            textView.setTextColor(Color.BLACK)
        }

        if (isSection == true) {
            // A stored position of 0 never bolds anything, so the prompt entry is never
            // emphasised.
            if (EventDetailsActivity.sectionSelectedPosition > 0 && EventDetailsActivity.sectionSelectedPosition == position) {
                textView.setTypeface(null, Typeface.BOLD)
            }
        } else {
            if (EventDetailsActivity.rowSelectedPosition > 0 && EventDetailsActivity.rowSelectedPosition == position) {
                textView.setTypeface(null, Typeface.BOLD)
            }
        }


        return view
    }

    /**
     * With promt "Section" and data [A, B], the count is 3: position 0 returns the prompt, 1
     * returns A and 2 returns B.
     */
    override fun getItem(position: Int): Any? =
        if (position == 0 && promt != null) promt else if (promt != null) super.getItem(position - 1) else super.getItem(
            position
        )

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getView(position, convertView, parent)
        if (textViewId != 0) {
            // Uses the view itself when it is a TextView and otherwise looks up textViewId inside
            // it. Every position but 0 is marked selected, so the prompt keeps the unselected
            // state.
            val textView = view as? TextView ?: view!!.findViewById<TextView>(textViewId)
            textView.isSelected = position != 0
        }
        return view!!
    }

    override fun isEnabled(position: Int): Boolean = position != 0
}

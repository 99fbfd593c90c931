/*
 * Backs a spinner of date strings whose first row cannot be chosen, and is open for subclassing.
 * getView inflates a row or reuses one, keeps its views in a ViewHolder that is both the view tag
 * and the holder field, and shows the text in gray. getDropDownView lets BaseAdapter build the row
 * through getView, then styles it through holder. Row 0 is gray with an up arrow and the other
 * rows are black without one. The fifth row is relabeled, and the row at
 * EventsFragment.dateSelectedPosition is made bold.
 */
package com.galroza.rewardsapp.ui.catalog.filter.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.catalog.recommended.EventsFragment

open class CustomPromtSpinnerAdapter<T>(context: Context, private var datesItem: ArrayList<String>) :
    BaseAdapter() {

    var context: Context? = null
    var promt: String? = null
    var holder: ViewHolder? = null

    init {
        this.context = context
    }

    override fun getCount(): Int = datesItem.size

    /**
     * Row 0 yields null, and any later row yields the whole backing list rather than one entry.
     */
    override fun getItem(position: Int): List<String>? {
        return if (position < 1) {
            null
        } else {
            datesItem
        }
    }

    override fun getItemId(position: Int): Long = 0

    override fun isEnabled(position: Int): Boolean {
        return when (position) {
            0 -> false
            else -> true
        }
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        var convertView = convertView

        if (convertView == null) {
            convertView =
                LayoutInflater.from(context!!)
                    .inflate(R.layout.layout_promt_spinner_item_event, parent, false)

            holder = ViewHolder()
            holder!!.mTextView = convertView.findViewById<TextView>(R.id.spinnerText)
            holder!!.imgDownArrow = convertView.findViewById<ImageView>(R.id.down_arrow)
            convertView.tag = holder
        } else {
            holder = convertView.tag as CustomPromtSpinnerAdapter<T>.ViewHolder
        }

        holder?.mTextView?.setTextColor(Color.GRAY)

        holder?.mTextView?.text = datesItem[position]

        return convertView
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val v = super.getDropDownView(position, convertView, parent)

        if (position == 0) {
            holder?.mTextView?.setTextColor(Color.GRAY)
            holder?.imgDownArrow?.visibility = View.VISIBLE
            holder?.imgDownArrow?.setImageResource(R.drawable.ic_up_arrow)
        } else {
            holder?.imgDownArrow?.visibility = View.GONE
            holder?.mTextView?.setTextColor(Color.BLACK)
        }

        // Index 4 always shows the fixed label, bold and in the ticket_manager_blue color, in
        // place of its list text. Every other index is first reset to normal weight, which clears
        // bold left on a reused view.
        if (position == 4) {
            if (context != null) {
                holder?.mTextView?.setTextColor(context!!.getResources().getColor(R.color.ticket_manager_blue))
                holder?.mTextView?.text = "Select Dates"
                holder?.mTextView?.setTypeface(null, Typeface.BOLD);
            }
        } else {
            holder?.mTextView?.setTypeface(null, Typeface.NORMAL);

        }

        // This runs after the reset above, so with dateSelectedPosition 2, row 2 ends up bold. A
        // value of 0 or less bolds nothing except index 4.
        if (EventsFragment.dateSelectedPosition > 0) {
            if (EventsFragment.dateSelectedPosition == position){
                holder?.mTextView?.setTypeface(null, Typeface.BOLD);
            }
        }
        return v

    }

    inner class ViewHolder {
        var mTextView: TextView? = null
        var view: ImageView? = null
        var imgDownArrow: ImageView? = null
    }


}

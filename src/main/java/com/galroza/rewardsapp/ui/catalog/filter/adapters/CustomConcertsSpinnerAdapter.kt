/*
 * Backs a spinner with a list of strings whose first row cannot be chosen. getView inflates a row
 * or reuses one and shows its string in gray. It keeps the row's views in a ViewHolder that is
 * both the view's tag and the holder field. getDropDownView builds its row through the BaseAdapter
 * default, then restyles it through that holder field. The row whose index matches
 * EventsFragment.concertsSelectedPosition is made bold.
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

class CustomConcertsSpinnerAdapter<T>(context: Context, private var concertItem: ArrayList<String>) :
    BaseAdapter() {

    var context: Context? = null
    var promt: String? = null
    var holder: ViewHolder? = null

    init {
        this.context = context
    }

    override fun getCount(): Int = concertItem.size

    /**
     * Returns null for row 0 and the whole list for any other row, not the single string at that
     * index.
     */
    override fun getItem(position: Int): List<String>? {
        return if (position < 1) {
            null
        } else {
            concertItem
        }
    }

    override fun getItemId(position: Int): Long = 0

    /**
     * Row 0 is disabled, so it cannot be picked from the dropdown.
     */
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
            // A reused view already carries the ViewHolder stored as its tag, so the findViewById
            // lookups run only once per inflated row.
            holder = convertView.tag as CustomConcertsSpinnerAdapter<T>.ViewHolder
        }

        holder?.mTextView?.setTextColor(Color.GRAY)

        holder?.mTextView?.text = concertItem[position]

        return convertView
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        // BaseAdapter's default getDropDownView calls getView, which points holder at this row's
        // views before the styling below.
        val v = super.getDropDownView(position, convertView, parent)

        if (position == 0) {
            holder?.mTextView?.setTextColor(Color.GRAY)
            holder?.imgDownArrow?.visibility = View.VISIBLE
            holder?.imgDownArrow?.setImageResource(R.drawable.ic_up_arrow)
        } else {
            holder?.imgDownArrow?.visibility = View.GONE
            holder?.mTextView?.setTextColor(Color.BLACK)
        }


        // Only a positive index counts: a stored 2 bolds the third row, while 0 bolds nothing.
        if (EventsFragment.concertsSelectedPosition > 0) {
            if (EventsFragment.concertsSelectedPosition == position) {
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

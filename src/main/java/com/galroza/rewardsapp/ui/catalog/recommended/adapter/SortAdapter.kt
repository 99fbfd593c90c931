/*
 * Supplies rows for a sort spinner in which position 0 is a fixed header showing the dates string
 * and positions 1 to n show all_items[position - 1]. getView inflates a row or reuses one, then
 * stores the row's ViewHolder in both the view tag and the shared holder field. getDropDownView
 * depends on BaseAdapter's default calling getView first, and then adjusts that same holder for
 * the dropdown, so the two must run in that order.
 */
package com.galroza.rewardsapp.ui.catalog.recommended.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.catalog.recommended.EventsFragment

class SortAdapter<T>(private val context: Context, private val all_items: List<String>) : BaseAdapter() {

    override fun getCount(): Int {
        return all_items.size + 1 // IMPORTANT: 0 IS COUNTED WITH ITEM COUNT!
    }

    override fun getItem(position: Int): List<String>? {
        return if (position < 1) null else all_items
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The base call runs getView, which points holder at this row's views. Every holder access
        // below depends on that having happened first.
        val v = super.getDropDownView(position, convertView, parent)

        // Only the header row keeps downArrowImage1 and the divider view visible in the dropdown.
        // Every other row hides both arrows and the view.
        if (position == 0) {
            holder?.downArrowImage1?.visibility = View.VISIBLE
            holder?.downArrowImage?.visibility = View.GONE
            holder?.view?.visibility = View.VISIBLE
        } else {
            holder?.downArrowImage?.visibility = View.GONE
            holder?.downArrowImage1?.visibility = View.GONE
            holder?.view?.visibility = View.GONE
        }


        val params2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        params2.setMargins(2, 0, 5, 25) //substitute parameters for left, top, right, bottom
        holder?.mTextView?.layoutParams = params2

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        params.setMargins(0, 0, 0, 0) //substitute parameters for left, top, right, bottom
        holder?.mTextViewPoints?.layoutParams = params

        // Bolds the row whose position equals the fragment's stored selection. Because of the
        // header offset, position 1 is all_items[0].
        if (position == EventsFragment.sortSelectedPosition)
            holder?.mTextView?.setTypeface(null, Typeface.BOLD)

        // Looked up directly on the returned row rather than through the holder, and hidden in
        // every dropdown row.
        val downArrowImagePoints = v.findViewById(R.id.downArrowImagePoints) as ImageView
        downArrowImagePoints.visibility = View.GONE


        return v
    }

    /**
     * Holds the ViewHolder of the row that getView handled most recently, and is overwritten on
     * each call.
     */
    var holder: ViewHolder? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.spinner_sort_item, parent, false)

            holder = ViewHolder()
            holder?.mTextView = view.findViewById<TextView>(R.id.textTitle)
            holder?.mTextViewPoints = view.findViewById<TextView>(R.id.textPoints)
            holder?.downArrowImage = view.findViewById<ImageView>(R.id.downArrowImage)
            holder?.downArrowImage1 = view.findViewById<ImageView>(R.id.downArrowImage1)
            holder?.view = view.findViewById<View>(R.id.view)

            view.tag = holder
        } else {
            // A reused row carries its holder in the tag that was set when it was first inflated.
            holder = view.tag as SortAdapter<T>.ViewHolder
        }

        if (position < 1) {
            holder?.mTextView?.text = context.resources.getString(R.string.dates)

            holder?.mTextViewPoints?.visibility = View.GONE
        } else {
            holder?.downArrowImage?.visibility = View.GONE
            // Offset by one to allow for the header. With all_items of size 2, getCount is 3 and
            // position 2 shows all_items[1].
            holder?.mTextView?.text = all_items[position - 1]
            // The points label appears only for entries whose text contains "Low", and the check
            // is case-sensitive.
            if (all_items[position - 1].contains("Low"))
                holder?.mTextViewPoints?.visibility = View.VISIBLE
            else
                holder?.mTextViewPoints?.visibility = View.GONE
        }
        return view
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    class SpinnerItem<out T>(val item: T, val txt: String)

    inner class ViewHolder {
        var mTextView: TextView? = null
        var mTextViewPoints: TextView? = null
        var downArrowImage: ImageView? = null
        var downArrowImage1: ImageView? = null
        var view: View? = null
    }
}

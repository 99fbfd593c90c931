/*
 * Backs a seats spinner that has one extra leading row: position 0 shows the seats header string,
 * and rows 1 to n show the seat labels shifted by one. getView binds each row through a ViewHolder
 * cached in the view's tag and also stores it in the shared holder field. getDropDownView reads
 * that field right after its super call renders the same row, and uses it to toggle the arrow and
 * divider views.
 */
package com.galroza.rewardsapp.ui.eventdetail.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.eventdetail.EventDetailsActivity

class SeatsAdapter<T>(private val context: Context, private val all_items: List<String>) : BaseAdapter() {
    /**
     * Holds the holder of the row most recently bound by getView; getDropDownView relies on it
     * pointing at the row it has just received from super.
     */
    var holder: ViewHolder? = null

    override fun getCount(): Int {
        // Adds one slot for the header row at position 0, so three seat labels give a count of 4.
        return all_items.size + 1
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getDropDownView(position: Int, lConvertView: View?, parent: ViewGroup?): View {
        // BaseAdapter builds the default drop-down view through getView, which also refreshes
        // holder, so the visibility edits below must follow this call to reach this row.
        val row = super.getDropDownView(position, lConvertView, parent)
        // In the open list, only the header row shows the second arrow and the divider view, and
        // the first arrow is hidden in every drop-down row.
        if(position==0){
            holder?.downArrowImage1?.visibility=View.VISIBLE
            holder?.downArrowImage?.visibility=View.GONE
            holder?.view?.visibility=View.VISIBLE
        }else{
            holder?.downArrowImage?.visibility=View.GONE
            holder?.downArrowImage1?.visibility=View.GONE
            holder?.view?.visibility=View.GONE
        }
        // Bolds the row whose position matches the sort position stored in EventDetailsActivity.
        if (position == EventDetailsActivity.sortSelectedPosition) holder?.mTextView?.setTypeface(
            null,
            Typeface.BOLD
        )
        return row
    }


    override fun getView(position: Int, lConvertView: View?, parent: ViewGroup): View? {
        var convertView = lConvertView
        // Inflates the row and looks up its child views only once per new row; recycled rows get
        // their holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_seats_item, parent, false)
            holder = ViewHolder()
            holder!!.mTextView = convertView.findViewById(R.id.textTitle)
            holder!!.mTextViewPoints = convertView.findViewById(R.id.textPoints)
            holder!!.downArrowImage = convertView.findViewById(R.id.downArrowImage)
            holder!!.downArrowImage1 = convertView.findViewById(R.id.downArrowImage1)
            holder!!.view = convertView.findViewById(R.id.view)
            convertView.tag = holder
        } else {
            holder = convertView.tag as SeatsAdapter<T>.ViewHolder
        }

        // The header row shows the fixed seats text and the down arrow, with no points label.
        if (position < 1) {
            holder?.mTextView?.text = context.resources.getString(R.string.seats)
            holder?.downArrowImage?.visibility=View.VISIBLE
            holder?.mTextViewPoints?.visibility = View.GONE
        } else {//position>=1
            holder?.downArrowImage?.visibility=View.GONE
            // Rows are shifted by one, so position 3 shows all_items[2].
            holder?.mTextView?.text = all_items[position - 1]
            // The points label appears only when the seat label contains Low, matched
            // case-sensitively.
            if(all_items[position-1].contains("Low")){
                holder?.mTextViewPoints?.visibility = View.VISIBLE
            }else{
                holder?.mTextViewPoints?.visibility = View.GONE
            }
        }
        return convertView
    }

    /**
     * Returns null for the header and the entire list, not a single entry, for any other position.
     */
    override fun getItem(position: Int): List<String>? {
        /*only return from 1 index as 0 index is used to display the text in spinner */
        return if(position<1) null else all_items
    }

    /**
     * Each holder is tied to the adapter instance that created it, and its fields stay null until
     * getView fills them.
     */
    inner class ViewHolder {
        var mTextView: TextView? = null
        var mTextViewPoints: TextView? = null
        var downArrowImage: ImageView? = null
        var downArrowImage1: ImageView? = null
        var view: View? = null
    }

    class SpinnerItem<T>(val item: T, val txt: String)
}

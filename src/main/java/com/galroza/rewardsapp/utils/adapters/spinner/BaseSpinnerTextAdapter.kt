/*
 * Shows each spinner item as text in an inflated row layout, reusing convertView when one is
 * passed. Both getView and getDropDownView go through setText. setText takes TextSpinnerItem.text
 * when the item implements that interface and toString otherwise. It writes into the row itself if
 * the row is a TextView, or else into the child found by ID.
 */
package com.galroza.rewardsapp.utils.adapters.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

open class BaseSpinnerTextAdapter<T>(context: Context, private val resourse: Int) : BaseSpinnerAdapter<T>() {
    
    private val inflater = LayoutInflater.from(context)
    
    var dropDownResource: Int = 0
    var textViewId: Int = 0
    var dropDownTextViewId: Int = 0

    private fun setText(itemView: View, position: Int, textViewId: Int) {
        getItem(position).let {
            val text = (it as? TextSpinnerItem)?.text ?: it.toString()
            // If the row is not a TextView and the ID is 0, no text is set.
            if(itemView is TextView) itemView.text = text
            else if(textViewId != 0) itemView.findViewById<TextView>(textViewId).text = text
        }
    }
    
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // With dropDownResource left at 0, the drop-down uses the main layout and textViewId;
        // otherwise it uses the drop-down layout with dropDownTextViewId.
        val itemLayout = if(dropDownResource == 0) resourse else dropDownResource
        val textView = if(dropDownResource == 0) textViewId else dropDownTextViewId
        val view = convertView ?: inflater.inflate(itemLayout, parent, false)
        setText(view, position, textView)
        return view
    }
    
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(resourse, parent, false)
        setText(view, position, textViewId)
        return view
    }
}

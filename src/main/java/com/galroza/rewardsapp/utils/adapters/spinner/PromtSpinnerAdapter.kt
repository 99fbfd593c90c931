/*
 * Puts an optional prompt string in front of the items as an extra position 0. While promt is set,
 * the count grows by one and each later position maps to position − 1 in the item list, so with
 * three items, position 3 returns the third item.
 */
package com.galroza.rewardsapp.utils.adapters.spinner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

open class PromtSpinnerAdapter<T>(context: Context, resourse: Int) : BaseSpinnerTextAdapter<T>(context, resourse) {
	
	var promt: String? = null
	
	override fun getCount(): Int {
		return if(promt == null) super.getCount() else super.getCount() + 1
	}
	
	override fun getItem(position: Int): Any? {
		if(position == 0 && promt != null) return promt
		return if(promt != null) super.getItem(position-1) else super.getItem(position)
	}
	
	override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
		val view = super.getView(position, convertView, parent)
		if(textViewId != 0) {
			(view as? TextView ?: view.findViewById<TextView>(textViewId)).let {
				// Position 0 gets isSelected false and every other position true.
				it.isSelected = position != 0
			}
		}
		return view
	}
}

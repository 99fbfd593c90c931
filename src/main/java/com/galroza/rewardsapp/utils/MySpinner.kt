/*
 * Spinner whose listener is notified even when the already selected position is selected again.
 */
package com.galroza.rewardsapp.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

class MySpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

	var listener: AdapterView.OnItemSelectedListener? = null

	override fun setSelection(position: Int) {
		super.setSelection(position)
		if (position == selectedItemPosition) {
			listener?.onItemSelected(this, selectedView, position, selectedItemId)
		}
	}

	/**
	 * The listener is kept here and not passed to super, so setSelection is where this spinner
	 * notifies it.
	 */
	override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
		this.listener = listener
	}
}

/*
 * Spinner adapter for string entries that greys out the first entry, both in the drop-down list
 * and in the closed spinner. The closed view also gets a fixed text style and no padding.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galroza.rewardsapp.R

class RetailersSpinnerAdapter(context: Context?, textViewResourceId: Int) :
    ArrayAdapter<String>(context!!, textViewResourceId) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        when (position) {
            0 -> view.setTextColor(Color.GRAY)
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView

        // The resource-only setTextAppearance overload exists from API 23; older versions need the
        // one taking a context.
        if (Build.VERSION.SDK_INT < 23) {
            view.setTextAppearance(context, R.style.SR_SSTMedium)
        } else {
            view.setTextAppearance(R.style.SR_SSTMedium)
        }

        view.setPadding(0, 0, 0, 0)
        when (position) {
            0 -> view.setTextColor(ContextCompat.getColor(context, R.color.medium_grey_2))
        }
        return view
    }
}

/*
 * Supplies string rows for a spinner and greys out a row's text whenever the parent view passed to
 * getView is disabled.
 */
package com.galroza.rewardsapp.ui.checkout.billing.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galroza.rewardsapp.utils.adapters.spinner.BaseSpinnerTextAdapter

class PaymentMethodAdapter(
        context: Context,
        resource: Int
) : BaseSpinnerTextAdapter<String>(context, resource) {

    /**
     * A null parent counts as enabled. When the row is not itself a TextView, the text view is
     * found by textViewId, and an id of 0 leaves the row as it is.
     */
    private fun setViewEnable(view: View, parent: ViewGroup?) {
        if (view is TextView) {
            view.isEnabled = parent?.isEnabled ?: true
        } else if (textViewId != 0) {
            val textView = view.findViewById<TextView>(textViewId)
            textView.isEnabled = parent?.isEnabled ?: true
        }
    }

    /**
     * The enabled state is set again on every call because a recycled row may still carry an older
     * state.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return super.getView(position, convertView, parent)
                .also { setViewEnable(it, parent) }
    }

}

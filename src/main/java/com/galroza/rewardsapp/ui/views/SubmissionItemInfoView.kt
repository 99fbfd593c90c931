/*
 * Shows one submitted product as rows for name, dollar price, status and status details, using
 * views inflated into this layout when it is built. Callers fill it through set, which writes the
 * name and price and passes the status and details pairs through one shared visibility rule.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.extensions.common.formatWithDecimalSep
import com.galroza.rewardsapp.uimodels.pcr.PcrProductUIModel

class SubmissionItemInfoView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        View.inflate(context, R.layout.view_submission_item_info, this)
    }

    /**
     * The status text comes from the status's string resource and is null when the product has no
     * status. Both status pairs depend on totalItems and caseStatus as well as on the product.
     */
    fun set(product: PcrProductUIModel, totalItems: Int, index: Int, caseStatus: String) {
        findViewById<TextView>(R.id.itemLabel).text = "Item Name:"
        findViewById<TextView>(R.id.itemNameText).text = product.name
        findViewById<TextView>(R.id.itemPriceText).text = getString(R.string.dollar_prefix, product.price.formatWithDecimalSep())
        setItemStatusText(findViewById<TextView>(R.id.statusLabel), findViewById<TextView>(R.id.statusText), product.status?.let { getString(it.statusNameRes) }, totalItems, caseStatus)
        setItemStatusText(findViewById<TextView>(R.id.rejectionReasonLabel), findViewById<TextView>(R.id.rejectionReasonText), product.statusDetails, totalItems, caseStatus)
    }
    private fun setItemStatusText(labelTextView: TextView,
                                  statusTextView: TextView,
                                  status: String?,
                                  totalItems: Int,
                                  caseStatus: String) {
        // A pair shows only with a non-null value and either more than one item or a case status
        // of exactly "Closed". For example, 1 item in an "Open" case hides it and 2 items show it.
        // The text is still set while hidden.
        val visible = status != null && (totalItems > 1 ||
                caseStatus == "Closed")
        labelTextView.visibleGone(visible)
        statusTextView.text = status
        statusTextView.visibleGone(visible)

    }
}

/*
 * Draws one submission row from a PcrUIModel: the header, the purchase details, one sub-view per
 * product, and a details section that can be expanded. bind() fills text first and sets visibility
 * last, because the points check reads the text already bound. hasError is worked out while
 * binding and read again when the row is tapped. A tap switches the details on or off based on
 * what is visible now, not on the model, and then reports the new state and the adapter position
 * through expandListener.
 */
package com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.adapters

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.append
import com.galroza.rewardsapp.extensions.android.animateRotation
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.extensions.android.isVisible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.extensions.common.formatWithDecimalSep
import com.galroza.rewardsapp.ui.views.SubmissionItemInfoView
import com.galroza.rewardsapp.uimodels.pcr.PcrProductUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel
import com.galroza.rewardsapp.utils.spannable.SimpleTypefaceSpan
import java.text.DecimalFormat

class SubmissionStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var expandListener: ((Int, Boolean) -> Unit)? = null
    var uploadNewImageClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    private val statusReferenceText: AppCompatTextView = itemView.findViewById(R.id.statusReferenceText)
    private val dateText: AppCompatTextView = itemView.findViewById(R.id.dateText)
    private val submissionDateText: AppCompatTextView = itemView.findViewById(R.id.submissionDateText)
    private val pointsEarnedText: AppCompatTextView = itemView.findViewById(R.id.pointsEarnedText)
    private val pointsEarnedLabel: AppCompatTextView = itemView.findViewById(R.id.pointsEarnedLabel)
    private val statusText: AppCompatTextView = itemView.findViewById(R.id.statusText)

    private val retailerNameText: AppCompatTextView = itemView.findViewById(R.id.retailerNameText)
    private val purchaseDateText: AppCompatTextView = itemView.findViewById(R.id.purchaseDateText)
    private val purchaseLocationText: AppCompatTextView = itemView.findViewById(R.id.purchaseLocationText)
    private val totalChargedText: AppCompatTextView = itemView.findViewById(R.id.totalChargedText)
    private val submissionItems: LinearLayout = itemView.findViewById(R.id.submissionItems)
    private val rejectionReasonText: AppCompatTextView = itemView.findViewById(R.id.rejectionReasonText)

    private val rejectionStatusLayout: View = itemView.findViewById(R.id.rejectionReasonLayout)
    private val submissionStatusDetailsGroup: View = itemView.findViewById(R.id.submissionDetailsGroup)
    private val uploadNewImageText: View = itemView.findViewById(R.id.uploadNewImageText)
    private val expandImage: View = itemView.findViewById(R.id.expandImage)
    private val divider: View = itemView.findViewById(R.id.divider)


    /**
     * Groups digits in thousands with the locale's separator, for example 1234567 becomes
     * "1,234,567".
     */
    private val formatter = DecimalFormat("#,###,###")

    /**
     * Set in bindVisibility and read by expandCollapse, so a tap uses the rule of the last item
     * bound to this row.
     */
    private var hasError: Boolean = false


    init {

        itemView.setOnClickListener {
            expandCollapse()
        }
        uploadNewImageText.setOnClickListener {
            uploadNewImageClickListener?.invoke(this, adapterPosition)
        }
    }

    private fun bindHeader(pcr: PcrUIModel) {
        statusReferenceText.text = pcr.refNumber
        dateText.text = pcr.submissionDate.format("MM.dd.yy")
        submissionDateText.text = pcr.submissionDate.format("MM.dd.yy")
        statusText.text = getString(pcr.status.statusNameRes)
    }


    private fun bindItems(products: List<PcrProductUIModel>?, caseStatus: String) {

        // Reuse existing child views where possible, add new ones as needed
        products?.forEachIndexed { index, productsUIModel ->
            var subView: SubmissionItemInfoView
            // Positions past the current child count get a new sub-view; positions below it reuse
            // the view that is already there.
            if (index >= submissionItems.childCount) {
                subView = SubmissionItemInfoView(itemView.context)
                submissionItems.addView(subView)
            } else {
                subView = submissionItems.getChildAt(index) as SubmissionItemInfoView
            }
            subView.set(productsUIModel, products.size, index, caseStatus)
        }

        // Drop child views left over from a previous, longer product list
        for (index in submissionItems.childCount - 1 downTo (products?.size ?: 0)) {
            submissionItems.removeViewAt(index)
        }
    }

    private fun bindPurchaseDetails(pcr: PcrUIModel) {
        retailerNameText.text = pcr.retailerName
        purchaseDateText.text = pcr.purchaseDate.format("MM.dd.yy")
        purchaseLocationText.text = pcr.purchaseLocation
        totalChargedText.text = getString(R.string.dollar_prefix,
            pcr.totalProductsPrice.formatWithDecimalSep())
        pointsEarnedText.text = formatter.format(pcr.pointsEarned)
        // A null reason clears any rejection text left over from an earlier item bound to this
        // row.
        rejectionReasonText.text = if (pcr.errorReason != null) {
            createRejectionReasonString(pcr)
        } else null
    }

    private fun bindVisibility(pcr: PcrUIModel) {

        // The error counts only if it can be resubmitted or there is exactly one product. For
        // example, hasError true, canResubmit false and two products gives false, so the rejection
        // layout and the upload link stay hidden.
        hasError = (pcr.hasError && (pcr.canResubmit || pcr.products.size == 1))


        expandImage.rotation = if (pcr.isExpanded) 180f else 0f
        submissionStatusDetailsGroup.visibleGone(pcr.isExpanded)
        // Reads the points text that bindPurchaseDetails wrote, so it only gives a correct result
        // after that call.
        if (pcr.isExpanded) bindPointsEarnedVisibility()
        rejectionStatusLayout.visibleGone(hasError && pcr.isExpanded)
        uploadNewImageText.visibleGone(hasError && pcr.canResubmit)
        divider.visibleGone(!rejectionStatusLayout.isVisible())

    }

    private fun createRejectionReasonString(pcr: PcrUIModel): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(getString(R.string.submission_status_rejection_reason),
                SimpleTypefaceSpan(getFont(R.font.sst_bold)))
            append(pcr.errorReason)
        }
    }

    private fun bindPointsEarnedVisibility() {
        // Compares the formatted text, so pointsEarned 0 ("0") hides both the value and its label.
        val showPoints = pointsEarnedText.text.toString() != "0"
        pointsEarnedText.visibleGone(showPoints)
        pointsEarnedLabel.visibleGone(showPoints)
    }

    private fun expandCollapse() {
        // The new state comes from the view's visibility, so a tap always reverses whatever is on
        // screen.
        val showItems = !submissionStatusDetailsGroup.isVisible()
        if (showItems) bindPointsEarnedVisibility()
        submissionStatusDetailsGroup.visibleGone(showItems)
        rejectionStatusLayout.visibleGone(hasError && showItems)
        divider.visibleGone(!rejectionStatusLayout.isVisible())
        // Rotates the arrow with animation, where binding sets the rotation at once.
        expandImage animateRotation  if (showItems) 180f else 0f
        expandListener?.invoke(adapterPosition, showItems)
    }

    fun bind(pcr: PcrUIModel) {
        bindHeader(pcr)
        bindPurchaseDetails(pcr)
        // Each product sub-view gets the case's API status name.
        bindItems(pcr.products, pcr.status.apiName)
        bindVisibility(pcr)
    }

}

/*
 * Shows an FAQ group's title with an arrow and a divider. An expanded section turns the arrow to
 * 180° and hides the divider. A click reports the holder's section index, then animates to the
 * state the section has after the listener runs.
 */
package com.galroza.rewardsapp.ui.faqdetails.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.animateAlpha
import com.galroza.rewardsapp.extensions.android.animateRotation
import com.galroza.rewardsapp.uimodels.faq.FaqUIModel

class FaqHeaderViewHolder(itemView: View) : SectionViewHolder(itemView) {
    private val questionTextView: TextView = itemView.findViewById(R.id.sectionTitleText)
    private val expandArrow: ImageView = itemView.findViewById(R.id.expandArrowImage)
    private val dividerView: View = itemView.findViewById(R.id.divider)

    var clickListener: ((Int) -> Unit)? = null

    init {
        itemView.setOnClickListener {
            clickListener?.invoke(sectionPosition)
            // Runs after the listener, so the animation follows any toggle the listener made.
            animateExpansion()
        }
    }

    fun bind(faq: FaqUIModel) {
        questionTextView.text = faq.title
        setExpandViews()
    }

    private fun animateExpansion() {
        expandArrow.animateRotation(
            rotation = when (section?.isExpanded) {
                true -> 180.0f
                else -> 0.0f
            }
        )
        dividerView.animateAlpha(
            alpha = when (section?.isExpanded) {
                true -> 0.0f
                else -> 1.0f
            }
        )
    }

    /**
     * Sets the same values without animation on bind, so a recycled holder never keeps another
     * section's arrow or divider state.
     */
    private fun setExpandViews() {
        expandArrow.rotation = when (section?.isExpanded) {
            true -> 180.0f
            else -> 0.0f
        }
        dividerView.alpha = when (section?.isExpanded) {
            true -> 0.0f
            else -> 1.0f
        }
    }
}

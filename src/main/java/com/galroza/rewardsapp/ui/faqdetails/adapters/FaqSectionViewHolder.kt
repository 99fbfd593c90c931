/*
 * One question row whose answer, shown as HTML, opens and closes on a tap of the question. The
 * adapter fills in the position fields before bind, and bind uses them to pick the last row.
 */
package com.galroza.rewardsapp.ui.faqdetails.adapters

import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.isVisible
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleInvisible
import com.galroza.rewardsapp.uimodels.faq.FaqQuestionsAndAnswersUIModel

class FaqSectionViewHolder(itemView: View) : SectionViewHolder(itemView) {
    private val questionText: TextView = itemView.findViewById(R.id.questionTextView)
    private val answerText: TextView = itemView.findViewById(R.id.answerTextView)
    private val divider: View = itemView.findViewById(R.id.dividerView)

    var expandListener: ((
        sectionPosition: SectionPositionAdapter,
        inSectionPosition: SectionPositionInAdapter,
        isExpanded: Boolean
    ) -> Unit)? = null

    init {
        // Only the question text responds to taps, not the whole row.
        questionText.setOnClickListener {
            onQuestionTextClick()
        }
    }

    fun bind(questionAndAnswer: FaqQuestionsAndAnswersUIModel, itemsInSection: Int) {
        // Bind restores visibility from the model, so an open answer stays open after a rebind
        // only if the model's flag records it.
        answerText.visibility = when (questionAndAnswer.isExpanded) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        answerText.text = HtmlCompat.fromHtml(questionAndAnswer.answer, HtmlCompat.FROM_HTML_MODE_COMPACT)
        questionText.text = questionAndAnswer.question
        // The header takes in-section position 0, so with 3 items the last item row has
        // inSectionPosition 3; only that row passes true.
        divider.visibleInvisible(inSectionPosition == itemsInSection)
    }

    private fun onQuestionTextClick() {
        // Flips the view's own state and reports the new state. The item index passed on is
        // inSectionPosition - 1, so the first question is reported as 0.
        when {
            answerText.isVisible() -> {
                answerText.gone()
                expandListener?.invoke(
                    sectionPosition, inSectionPosition - 1, false
                )
            }
            else -> {
                answerText.visible()
                expandListener?.invoke(
                    sectionPosition, inSectionPosition - 1, true
                )
            }
        }
    }
}

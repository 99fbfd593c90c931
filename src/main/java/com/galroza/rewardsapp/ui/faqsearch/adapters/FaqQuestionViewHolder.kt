/*
 * Shows one FAQ question and its answer, rendering the answer from HTML and coloring an optional
 * search match in each text. Tapping the question toggles the answer and reports the item position
 * and new state to expandListener, which the adapter assigns.
 */
package com.galroza.rewardsapp.ui.faqsearch.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getColorCompat
import com.galroza.rewardsapp.extensions.android.isVisible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.uimodels.faq.FaqQuestionsAndAnswersUIModel

class FaqQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val questionText: TextView = itemView.findViewById(R.id.questionTextView)
    private val answerText: TextView = itemView.findViewById(R.id.answerTextView)

    /**
     * Resolved once per holder from the item view's context, on first use.
     */
    private val searchColor by lazy { itemView.context.getColorCompat(R.color.sony_blue_dark) }

    var expandListener: ((position: Int, expanded: Boolean) -> Unit)? = null

    init {
        questionText.setOnClickListener { onQuestionTextClick() }
    }

    fun bind(
        questionAndAnswer: FaqQuestionsAndAnswersUIModel,
        questionIndices: Pair<Int, Int>?,
        answerIndices: Pair<Int, Int>?
    ) {
        questionText.text = questionAndAnswer.question
        answerText.text = HtmlCompat.fromHtml(questionAndAnswer.answer, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Visibility is reset from the model's isExpanded on every bind, so a recycled holder does
        // not keep its previous item's state.
        answerText.visibleGone(questionAndAnswer.isExpanded)

        bindIndices(questionText, questionIndices)
        bindIndices(answerText, answerIndices)
    }

    /**
     * For a pair (4, 9), characters 4 to 8 are colored: first is inclusive, second is exclusive,
     * and both must lie within the text. For the answer, that text is the rendered HTML, not the
     * markup. A null pair leaves the text as it was set.
     */
    private fun bindIndices(textView: TextView, indices: Pair<Int, Int>?) {
        indices?.let {
            val highlight = ForegroundColorSpan(searchColor)
            val spannableString = SpannableString(textView.text)
            spannableString.setSpan(highlight, indices.first, indices.second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }
    }

    private fun onQuestionTextClick() {
        val expanded = answerText.isVisible().not()
        answerText.visibleGone(expanded)
        expandListener?.invoke(adapterPosition, expanded)
    }

}

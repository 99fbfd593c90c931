/*
 * Feeds a fixed list of FAQ items to a RecyclerView, giving each holder its item and that
 * position's highlight ranges.
 */
package com.galroza.rewardsapp.ui.faqsearch.adapters

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.faq.FaqQuestionsAndAnswersUIModel

class FaqQuestionsAdapter(
    private val questions: List<FaqQuestionsAndAnswersUIModel>,
    private val questionIndices: SparseArray<Pair<Int, Int>>,
    private val answerIndices: SparseArray<Pair<Int, Int>>
) : RecyclerView.Adapter<FaqQuestionViewHolder>() {

    var expandListener: ((position: Int, expanded: Boolean) -> Unit)? = null

    override fun getItemCount() = questions.size

    override fun onBindViewHolder(holder: FaqQuestionViewHolder, position: Int) {
        // SparseArray lookup gives null where a position has no match, so that text stays
        // unhighlighted.
        holder.bind(questions[position], questionIndices[position], answerIndices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqQuestionViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.view_holder_faq_search, parent, false)

        // The listener is copied when the holder is created, so set expandListener before holders
        // are inflated; holders that already exist miss later changes.
        return FaqQuestionViewHolder(view).apply { this.expandListener = this@FaqQuestionsAdapter.expandListener }

    }

}

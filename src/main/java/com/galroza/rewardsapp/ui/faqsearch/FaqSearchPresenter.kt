package com.galroza.rewardsapp.ui.faqsearch

import android.util.SparseArray
import androidx.core.text.HtmlCompat
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.uimodels.faq.FaqQuestionsAndAnswersUIModel
import com.galroza.rewardsapp.uimodels.faq.FaqUIModel
import moxy.InjectViewState

/**
 * Searches the questions and answers of the given FAQ pages. The matches and the index ranges to
 * highlight (start inclusive, end exclusive) are kept here for the view to show.
 */
@InjectViewState
class FaqSearchPresenter(faqs: List<FaqUIModel>) : BasePresenter<FaqSearchView>() {

    // Copies, so opening an answer here leaves the FAQ list's own models as they were.
    private val allQuestions = faqs.flatMap { it.questionsAndAnswers }.map { it.copy() }

    /**
     * Keys in both index arrays are positions in this list.
     */
    var questions: List<FaqQuestionsAndAnswersUIModel> = emptyList()
        private set
    var questionIndices = SparseArray<Pair<Int, Int>>()
        private set
    var answerIndices = SparseArray<Pair<Int, Int>>()
        private set

    /**
     * A blank query shows no results and no "nothing found" text; matching ignores case, and the
     * answer is matched as it is shown, without its HTML markup.
     */
    fun onSearchTextChanged(text: String) {
        // Surrounding spaces are ignored, so "  wifi " searches for "wifi".
        val query = text.trim()
        val found = mutableListOf<FaqQuestionsAndAnswersUIModel>()
        val foundQuestionIndices = SparseArray<Pair<Int, Int>>()
        val foundAnswerIndices = SparseArray<Pair<Int, Int>>()

        if (query.isNotEmpty()) {
            allQuestions.forEach { item ->
                val questionStart = item.question.indexOf(query, ignoreCase = true)
                // The answer range refers to the text without markup, not to the raw HTML.
                val answerStart = answerText(item).indexOf(query, ignoreCase = true)
                if (questionStart >= 0 || answerStart >= 0) {
                    // This is the index the item gets once added, so the keys match adapter
                    // positions. For example, the third match gets key 2.
                    val position = found.size
                    // Only the first match is highlighted. For example, "pin" found at 10 gives
                    // (10, 13).
                    if (questionStart >= 0) foundQuestionIndices.put(position, questionStart to questionStart + query.length)
                    if (answerStart >= 0) foundAnswerIndices.put(position, answerStart to answerStart + query.length)
                    found.add(item)
                }
            }
        }

        // All three are replaced together, so positions and ranges always describe the same result
        // list.
        questions = found
        questionIndices = foundQuestionIndices
        answerIndices = foundAnswerIndices
        viewState.setFaqRecyclerContent()
        // Blank query: view hidden. Query with no match: view shown.
        viewState.setEmptyViewVisibility(query.isNotEmpty() && found.isEmpty())
    }

    fun onQuestionExpanded(position: Int, expanded: Boolean) {
        // Positions outside the current results are ignored.
        questions.getOrNull(position)?.isExpanded = expanded
    }

    private fun answerText(item: FaqQuestionsAndAnswersUIModel): String =
        HtmlCompat.fromHtml(item.answer, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
}

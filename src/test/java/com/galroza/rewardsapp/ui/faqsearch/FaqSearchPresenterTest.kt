/*
 * Checks FaqSearchPresenter on one section with one question, whose answer carries HTML bold
 * markup. A padded upper-case query matches in the answer and gives its character range in the
 * text as shown, and a query of only spaces matches nothing.
 */
package com.galroza.rewardsapp.ui.faqsearch

import com.galroza.rewardsapp.uimodels.faq.FaqQuestionsAndAnswersUIModel
import com.galroza.rewardsapp.uimodels.faq.FaqUIModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqSearchPresenterTest {

    private val presenter = FaqSearchPresenter(listOf(FaqUIModel("Points", listOf(
        FaqQuestionsAndAnswersUIModel("Do points expire?", "<b>Points</b> expire after 24 months.")
    ))))

    @Test
    fun answerMatchIsHighlightedInTheShownTextAndBlankQueryFindsNothing() {
        presenter.onSearchTextChanged("  MONTHS ")
        assertEquals(1, presenter.questions.size)
        // The question contains no "months", so its index is null; in the answer the match spans
        // 23 to 29, the six letters of "months" with an exclusive end.
        assertNull(presenter.questionIndices[0])
        // "Points expire after 24 " is 23 characters once the <b> markup is gone.
        assertEquals(23 to 29, presenter.answerIndices[0])

        // A query that is blank after trimming clears the results.
        presenter.onSearchTextChanged("   ")
        assertEquals(0, presenter.questions.size)
    }
}

/*
 * Opens with the FAQ pages passed in its intent as parcelables, which providePresenter hands to
 * FaqSearchPresenter when Moxy has no stored presenter. Each text change goes to the presenter,
 * which works out the matches and asks the view to rebuild the list from the presenter's questions
 * and highlight ranges. On creation the screen also records a page state with the analytics
 * tracker, naming the parent screen taken from the intent.
 */
package com.galroza.rewardsapp.ui.faqsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.databinding.ActivityFaqSearchBinding
import com.galroza.rewardsapp.extensions.android.addAfterTextChangedListener
import com.galroza.rewardsapp.extensions.android.clearText
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseActivity
import com.galroza.rewardsapp.ui.faqsearch.adapters.FaqQuestionsAdapter
import com.galroza.rewardsapp.uimodels.faq.FaqUIModel
import com.galroza.rewardsapp.utils.resourceIdToString
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Searches the FAQ questions and answers while the member types; matches are highlighted.
 */
class FaqSearchActivity : BaseActivity(), FaqSearchView {

    companion object {
        private const val KEY_FAQS = "faqs"
        private const val KEY_PARENT_SCREEN = "parent_sony_screen"

        /**
         * The list is copied into an ArrayList because the parcelable list extra needs one.
         */
        fun intent(context: Context, faqs: List<FaqUIModel>, parentSonyScreen: SonyScreen): Intent =
            Intent(context, FaqSearchActivity::class.java)
                .putParcelableArrayListExtra(KEY_FAQS, ArrayList(faqs))
                .putExtra(KEY_PARENT_SCREEN, parentSonyScreen)
    }

    @InjectPresenter
    lateinit var presenter: FaqSearchPresenter

    @ProvidePresenter
    fun providePresenter() = FaqSearchPresenter(intent.getParcelableArrayListExtra<FaqUIModel>(KEY_FAQS) ?: emptyList())

    private lateinit var binding: ActivityFaqSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqSearchBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.backButton.setOnClickListener { onBackPressed() }
        // Only empties the field; resetting the results is left to whatever the text listener does
        // next.
        binding.clearTextCross.setOnClickListener { binding.searchEditText.clearText() }
        binding.faqRecycler.layoutManager = LinearLayoutManager(this)
        // Every text change, including edits that end blank, triggers a new search.
        binding.searchEditText.addAfterTextChangedListener { presenter.onSearchTextChanged(it) }
        trackState()
    }

    override fun setEmptyViewVisibility(visible: Boolean) {
        binding.nothingFoundText.visibleGone(visible)
    }

    override fun setFaqRecyclerContent() {
        // A new adapter is built on each call from the presenter's current lists, so the presenter
        // must assign them before asking for this, as onSearchTextChanged does.
        binding.faqRecycler.adapter = FaqQuestionsAdapter(presenter.questions, presenter.questionIndices, presenter.answerIndices).apply {
            // Expanding an answer is recorded in the presenter's own copies of the questions.
            expandListener = presenter::onQuestionExpanded
        }
    }

    private fun trackState() {
        // Falls back to the FAQ list screen when the extra is missing or is not of that type.
        val parentScreen = intent.getSerializableExtra(KEY_PARENT_SCREEN) as? SonyScreen ?: SonyScreen.FAQS_LIST
        Tracker.trackCommonState(PageState(
            Tracker.previousStateName,
            parentScreen.nameResId.resourceIdToString(),
            SonyScreen.SEARCH_FAQ.nameResId.resourceIdToString()
        ))
    }
}

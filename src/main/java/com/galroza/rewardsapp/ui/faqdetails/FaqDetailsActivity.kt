/*
 * Shows the FAQ pages from FaqDetailsPresenter as expandable sections in a RecyclerView. Moxy
 * binds the presenter, whose view state switches between the loading, error and content views
 * named by the overridden properties. Header and question taps are passed back to the presenter so
 * it records the expansion flags, and tapping the search field opens the search screen with the
 * presenter's current pages.
 */
package com.galroza.rewardsapp.ui.faqdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityFaqDetailsBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.faqdetails.adapters.ExpandableAdapter
import com.galroza.rewardsapp.ui.faqdetails.adapters.FaqSection
import com.galroza.rewardsapp.ui.faqsearch.FaqSearchActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.faq.FaqUIModel
import moxy.presenter.InjectPresenter

/**
 * The FAQ pages as expandable sections of questions; the search field opens the FAQ search.
 */
class FaqDetailsActivity : ViewStateToolbarActivity(), FaqDetailsView {

    companion object {
        /**
         * The parent screen is stored in the intent so the toolbar's breadcrumbs can show where
         * the member came from.
         */
        fun intent(context: Context, parentSonyScreen: SonyScreen): Intent =
            Intent(context, FaqDetailsActivity::class.java).apply {
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }
    }

    @InjectPresenter
    lateinit var presenter: FaqDetailsPresenter

    override val sonyScreen = SonyScreen.FAQS_LIST

    override val layoutId = R.layout.activity_faq_details

    /**
     * These getters read binding, so they are valid only after onCreate assigns it.
     */
    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.faqRecycler

    private lateinit var binding: ActivityFaqDetailsBinding

    /**
     * Created once for each activity instance; bindFaqs refills it rather than replacing it.
     */
    private val faqAdapter = ExpandableAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before the toolbar setup below and before the base class reads
        // any of the view getters.
        binding = ActivityFaqDetailsBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { noNotificationAndPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        // The clear button is hidden here. The search field works as a button that asks the
        // presenter to open the search screen.
        binding.clearSearchEditButton.gone()
        binding.searchEditText.setOnClickListener { presenter.onSearchClick() }
        // Retry runs the same request as the first load, which shows loading again.
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestFaqs() }
        binding.faqRecycler.layoutManager = LinearLayoutManager(this)
        binding.faqRecycler.adapter = faqAdapter
    }

    override fun bindFaqs(faqs: List<FaqUIModel>) {
        // Rebuilds every section from the new list and refreshes the whole RecyclerView, since the
        // old sections are all dropped.
        faqAdapter.clearSections()
        faqAdapter.addSections(faqs.map { createSection(it) })
        faqAdapter.notifyDataSetChanged()
    }

    override fun openFaqSearch(faqs: List<FaqUIModel>) {
        startActivity(FaqSearchActivity.intent(this, faqs, sonyScreen))
    }

    private fun createSection(faq: FaqUIModel) = FaqSection(faq).apply {
        // Toggles first and then reads the new state back from the adapter, so the presenter
        // records what is actually shown.
        headerClickListener = { sectionPosition ->
            faqAdapter.toggle(sectionPosition)
            presenter.onSectionToggled(sectionPosition, faqAdapter.isExpanded(sectionPosition))
        }
        // Question toggles inside a section are passed on with both the section position and the
        // position inside it.
        sectionItemExpandListener = { sectionPosition, inSectionPosition, isExpanded ->
            presenter.onQuestionToggled(sectionPosition, inSectionPosition, isExpanded)
        }
    }
}

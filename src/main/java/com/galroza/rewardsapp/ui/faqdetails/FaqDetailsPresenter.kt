/*
 * Loads the FAQ pages on first attach and again on each retry from the view, and keeps the last
 * list received. Expand and collapse events from the view are written straight into the flags of
 * those models, and the same list is handed to the search screen.
 */
package com.galroza.rewardsapp.ui.faqdetails

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.content.ContentRepository
import com.galroza.rewardsapp.uimodels.faq.FaqUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Loads the FAQ pages and keeps which sections and answers are open, so a recreated view shows
 * them as they were.
 */
@InjectViewState
class FaqDetailsPresenter : BasePresenter<FaqDetailsView>() {

    @Inject
    lateinit var contentRepository: ContentRepository

    /**
     * Empty until the first load succeeds; a search opened before then gets an empty list.
     */
    private var faqs: List<FaqUIModel> = emptyList()

    init {
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestFaqs()
    }

    fun requestFaqs() {
        viewState.showLoading()
        contentRepository.getFaqPages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFaqsReceived) { viewState.showError() }
            .disposeOnDestroy()
    }

    private fun onFaqsReceived(faqs: List<FaqUIModel>) {
        this.faqs = faqs
        viewState.bindFaqs(faqs)
        viewState.showContent()
    }

    fun onSectionToggled(sectionPosition: Int, isExpanded: Boolean) {
        // getOrNull skips positions outside the list, so a stale toggle changes nothing.
        faqs.getOrNull(sectionPosition)?.isExpanded = isExpanded
    }

    fun onQuestionToggled(sectionPosition: Int, inSectionPosition: Int, isExpanded: Boolean) {
        // Both positions are checked the same way; a missing section or question is ignored.
        faqs.getOrNull(sectionPosition)?.questionsAndAnswers?.getOrNull(inSectionPosition)?.isExpanded = isExpanded
    }

    fun onSearchClick() {
        viewState.openFaqSearch(faqs)
    }
}

/*
 * Presenter for the explore tab. On the first view attach, and on each reload, it asks
 * ContentModel for the explore content on the io scheduler. It stores the result and pushes
 * content, loading or error status to the view state. Per-section click handlers look up the
 * tapped card in the stored model, open it and report an analytics event for it.
 */
package com.galroza.rewardsapp.ui.main.explore

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.business.content.ContentModel
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPointsPresenterImpl
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.ExploreUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class ExplorePresenter : MainTabPointsPresenterImpl<ExploreView>() {

    @Inject
    lateinit var contentModel: ContentModel

    /**
     * Set only by onExploreResponse and replaced on each successful reload. The section click
     * handlers read it, so they depend on a successful response having arrived.
     */
    private lateinit var exploreModel: ExploreUIModel


    init {
        // Fills contentModel from the app's models component. This must happen before
        // requestExploreContent first runs in onFirstViewAttach.
        App.modelsComponent.inject(this)
    }


    /**
     * The throwable is not inspected, so every failure leads to the same error state.
     */
    private fun onExploreRequestError(e: Throwable) {
        viewState.showError()
    }

    private fun onExploreResponse(exploreModel: ExploreUIModel) {
        this.exploreModel = exploreModel
        viewState.showContent()
        viewState.bindExplore(exploreModel)
    }


    /**
     * position indexes the given section's card list, so it must lie in 0 until cards.size. For
     * example, position 2 in a three-card list opens the third card. An analytics event is sent
     * only when that card has a non-null contentName.
     */
    private fun onSectionClick(cards: List<CardUIModel>, position: Int) {
        viewState.openCardScreen(cards[position])
        cards[position].contentName?.let { Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BANNER, it)) }
    }

    fun onElectronicsClick(position: Int) {
        onSectionClick(exploreModel.electronics.cards, position)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Passing true makes the first load show the loading state. reloadData lets its caller
        // pass false to refresh without it.
        requestExploreContent(true)
    }

    fun onGamingClick(position: Int) {
        onSectionClick(exploreModel.gaming.cards, position)
    }

    fun onMoviesClick(position: Int) {
        onSectionClick(exploreModel.movies.cards, position)
    }

    fun onMusicClick(position: Int) {
        onSectionClick(exploreModel.music.cards, position)
    }

    fun onTVClick(position: Int) {
        onSectionClick(exploreModel.tv.cards, position)
    }

    override fun reloadData(showLoading: Boolean) {
        requestExploreContent(showLoading)
    }

    fun requestExploreContent(showLoading: Boolean) {
        if (showLoading) viewState.showLoading()
        // subscribeOn moves the request to the io scheduler wherever it sits in the chain.
        // observeOn delivers both the result and the error callback on the main thread, where the
        // view state is touched. The subscription is handed to disposeOnDestroy rather than kept
        // in this presenter.
        val disposable = contentModel.getExplore()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::onExploreResponse, this::onExploreRequestError)
        disposeOnDestroy(disposable)
    }

}

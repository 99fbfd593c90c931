/*
 * Loads redeem content from ContentModel on a background thread, shows it on the main thread and
 * keeps it for the card click handlers. onFirstViewAttach requests with the loading view,
 * reloadData without it; success stores the model and binds it, failure shows the error view. Card
 * clicks index into the stored sections and either show the card link or a link error, and track
 * the card's content name.
 */
package com.galroza.rewardsapp.ui.main.redeem

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.business.content.ContentModel
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPointsPresenterImpl
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.RedeemUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

/**
 *
 * @see RedeemView
 * @see MainTabPointsPresenterImpl
 *
 * Presenter of Redeem Fragment.
 */
@InjectViewState
class RedeemPresenter : MainTabPointsPresenterImpl<RedeemView>() {

    init {
        // Injection fills contentModel, which has no initializer, before any request can read it.
        App.modelsComponent.inject(presenter = this)
    }

    @Inject
    lateinit var contentModel: ContentModel

    /**
     * Set only by onRedeemResponse; a click handler called before the first success throws on this
     * access.
     */
    private lateinit var redeem: RedeemUIModel

    /**
     * @see ContentModel
     * @see onRedeemRequestError
     * Main method of redeem content request. Calls from [RedeemPresenter.reloadData] and [onFirstViewAttach].
     */
    fun requestRedeemContent(showLoading: Boolean) {
        if (showLoading) {
            viewState.showLoading()
        }

        // Upstream work runs on the io scheduler and results arrive on the main thread; the
        // subscription is handed to disposeOnDestroy.
        disposeOnDestroy(contentModel.redeem
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::onRedeemResponse, ::onRedeemRequestError))
    }

    /**
     * Handle Redeem content error and show Error view.
     */
    private fun onRedeemRequestError(e: Throwable) {
        viewState.showError()
    }

    /**
     * Handle success reception of redeem content.
     */
    private fun onRedeemResponse(redeem: RedeemUIModel) {

        this.redeem = redeem
        viewState.run {
            showContent()
            bindRedeem(redeem)
        }
    }

    /**
     * Reload redeem content.
     * @param showLoading Ignored; content is reloaded without the loading view.
     */
    override fun reloadData(showLoading: Boolean) {
        requestRedeemContent(false)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestRedeemContent(true)
    }

    fun onCatalogSectionClick(position: Int) {
        openSonyWebViewLink(redeem.catalog.cards[position])
    }

    fun onEventSectionClick(position: Int) {
        openSonyWebViewLink(redeem.events.cards[position])
    }

    fun onDealsAndStealsClick(position: Int) {
        openSonyWebViewLink(redeem.dealsSteals.cards[position])
    }

    fun onUltimateCardClick(position: Int) {
        openSonyWebViewLink(redeem.ultimateRewards.cards[position])
    }

    private fun openSonyWebViewLink(card: CardUIModel) {
        // A blank link, empty or whitespace only, shows the link error; tracking below still runs
        // whenever contentName is non-null.
        if (card.link.isNotBlank()) viewState.showLink(card) else viewState.showLinkError()

        card.contentName?.let(block = {
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BANNER, it))
        })

    }
}

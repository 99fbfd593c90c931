/*
 * Loads the earn tab content when the first view attaches and pushes loading, content or error
 * states through the Moxy view state. Clicks on the earn cards become link openings, with
 * analytics added where a card has a content name. requestEarnContent fetches through
 * contentModel. The result goes either to onEarnResponse, which stores and binds the model, or to
 * onEarnRequestError, which logs the error, may redirect to login and shows the error state.
 */
package com.galroza.rewardsapp.ui.main.earn

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.business.content.ContentModel
import com.galroza.rewardsapp.business.logging.Logger
import com.galroza.rewardsapp.ui.common.tokenexpiration.redirectToLoginIfNeed
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPointsPresenterImpl
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.EarnWithPassesUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class EarnPresenter : MainTabPointsPresenterImpl<EarnView>() {

    @Inject lateinit var logger: Logger

    @Inject lateinit var contentModel: ContentModel

    /**
     * Set only in onEarnResponse, and each later successful load replaces it. So the click
     * positions index the most recently bound lists.
     */
    private lateinit var earnAndPasses: EarnWithPassesUIModel

    init {
        // Injection runs in the constructor so logger and contentModel are ready before Moxy calls
        // onFirstViewAttach.
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestEarnContent(true)
    }

    private fun openLink(cards: List<CardUIModel>, position: Int) {
        // An out-of-range position, for example 5 on a three-card list, gives null, and the click
        // is ignored with no link and no tracking.
        val card = cards.getOrNull(position) ?: return
        viewState.openLink(card)
        // The link is opened in every case; only cards with a content name are tracked.
        if (card.contentName != null) {
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BANNER, card.contentName!!))
        }
    }

    fun requestEarnContent(showLoading: Boolean) {
        // Passing false keeps the current screen as it is while reloading, instead of switching to
        // the loading state.
        if (showLoading) viewState.showLoading()
        // getEarn is subscribed on the io scheduler and its result is delivered on the main
        // thread. The subscription is handed to disposeOnDestroy.
        contentModel.getEarn()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::onEarnResponse, this::onEarnRequestError)
            .disposeOnDestroy()
    }

    private fun onEarnResponse(earn: EarnWithPassesUIModel) {
        this.earnAndPasses = earn
        viewState.showContent()
        viewState.bindEarn(earn)
    }

    override fun reloadData(showLoading: Boolean) {
        requestEarnContent(showLoading)
    }

    private fun onEarnRequestError(e: Throwable) {
        logger.logException(e, "Exception was raised while requesting earn tab content")
        // The error state is shown whether or not redirectToLoginIfNeed sends the user to login.
        redirectToLoginIfNeed(e)
        viewState.showError()
    }

    /**
     * Each click handler reads one card list of the bound model, so it needs a successful response
     * to have set earnAndPasses first.
     */
    fun onDiscItemClick(position: Int) {
        openLink(earnAndPasses.earn.discs.cards, position)
    }

    fun onGamingItemClick(position: Int) {
        openLink(earnAndPasses.earn.gaming.cards, position)
    }

    fun onWaysClick(position: Int) {
        openLink(earnAndPasses.earn.ways.cards, position)
    }

    fun onTicketsUploadClick(position: Int) {
        openLink(earnAndPasses.earn.tickets.cards, position)
    }
}

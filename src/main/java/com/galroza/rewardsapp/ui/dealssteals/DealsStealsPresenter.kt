/*
 * Loads the deals-and-steals content when the first view attaches and moves the view from loading
 * to either content or error. The init block injects redeemRepository before onFirstViewAttach can
 * use it. A successful load caches the day and week deals so that later reveal clicks can report
 * the deal's name to analytics. Results reach the presenter on the main thread, so every viewState
 * call runs there.
 */
package com.galroza.rewardsapp.ui.dealssteals

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.business.dealssteals.DealsAndStealsModel
import com.galroza.rewardsapp.uimodels.content.DealsStealsUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class DealsStealsPresenter : MvpPresenter<DealsStealsView>() {

    /**
     * Set by the init block. It must be assigned before requestDealsAndSteals runs, or reading
     * this lateinit property throws.
     */
    @Inject
    lateinit var redeemRepository:  DealsAndStealsModel

    /**
     * Null until the first successful load, so a reveal click before then reports nothing.
     */
    var dealOfTheDay: ProductPreviewUIModel? = null
    var dealOfTheWeek: ProductPreviewUIModel? = null

    private val reverseAuctionProducts = mutableListOf<ProductPreviewUIModel>()

    fun onWeekDealRevealClick() {
        dealOfTheWeek?.let { trackReveal(it) }
    }

    fun onDayDealRevealClick() {
        dealOfTheDay?.let { trackReveal(it) }
    }

    private fun trackReveal(deal: ProductPreviewUIModel) {
        Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, deal.name))
    }

    init {
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestDealsAndSteals()
    }

    /**
     * Every call shows loading again and starts a new request, so it can be used to retry after
     * showError.
     */
    fun requestDealsAndSteals() {
        viewState.showLoading()
        val dealsAndStealsSingle = redeemRepository.getDealsAndSteals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        dealsAndStealsSingle.subscribe(this::onDealsAndStealsRequestComplete, this::onDealsAndStealsRequestFailed)
    }

    internal fun onDealsAndStealsRequestComplete(dealsAndSteals: DealsStealsUIModel) {
        dealOfTheDay = dealsAndSteals.dealOfTheDay
        dealOfTheWeek = dealsAndSteals.dealOfTheWeek

        // Clearing before adding means a repeated load replaces the list instead of appending to
        // it.
        reverseAuctionProducts.clear()
        reverseAuctionProducts.addAll(dealsAndSteals.reverseAuctions)

        viewState.showContent()
        viewState.bindDealsAndSteals(dealsAndSteals)
    }

    /**
     * The throwable is not passed on; the view only switches to its error state.
     */
    internal fun onDealsAndStealsRequestFailed(t: Throwable) {
        viewState.showError()
    }
}

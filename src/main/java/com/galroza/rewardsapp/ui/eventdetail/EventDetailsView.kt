/*
 * Declares the calls a presenter makes on the event detail screen, each tagged with a Moxy
 * strategy that decides what a view attached later will receive. Methods under
 * AddToEndSingleStrategy carry screen state, such as event data, seats, sort position, points and
 * basket size, and the last call of each is replayed on every attach. Methods under
 * OneExecutionStateStrategy are one-shot actions, such as toasts, navigation, sharing and login
 * prompts, delivered once and then dropped. EventDetailsView$$State implements this interface and
 * keeps the command queue.
 */
package com.galroza.rewardsapp.ui.eventdetail

import com.facebook.share.model.ShareLinkContent
import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.uimodels.eventdetail.EventsDetailUIModel
import com.galroza.rewardsapp.uimodels.eventdetail.SeatData

import java.util.ArrayList

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface EventDetailsView : ViewStateView {

    /**
     * Only the newest model stays queued: after showData(a) and then showData(b) while no view is
     * attached, an attaching view receives showData(b) alone.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showData(eventDetail: EventsDetailUIModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSeatsData(data: ArrayList<SeatData>)

    /**
     * The last position is replayed on attach, so a recreated screen is sorted again by it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun sortTickets(position: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showVenueMapDialog()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPoints(points: Double)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBasketSize(itemsNumber: Int, basketId: String)

    /**
     * This runs once, like openCheckoutWebView, so a reattached view does not receive this call
     * again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCheckoutPage()

    /**
     * A toast issued while no view is attached waits in the queue and is shown once on the next
     * attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(res: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOverlayLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideOverlayLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLoginScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareViaEmail(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFacebookShareDialog(shareContent: ShareLinkContent)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFacebookLogin()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTwitterDialog(link: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTwitterLogin()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun makeVisibleView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCheckoutWebView(url: String)
}

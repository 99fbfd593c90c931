/*
 * Lists the calls the toolbar presenter makes on its view, each with a Moxy strategy.
 * AddToEndSingleStrategy keeps only the latest call of each method and replays it to a view that
 * attaches later. SkipStrategy runs showNotification only on views attached at that moment.
 */
package com.galroza.rewardsapp.ui.views.toolbar

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Used only by showNotification. The view state repeats this same text as a literal.
 */
private const val NOTIFICATIONS_STATE_TAG = "notifications_state"

interface SonyToolbarView : MvpView {
    /**
     * Skip means a message sent while no view is attached is dropped and never replayed.
     */
    @StateStrategyType(SkipStrategy::class, tag = NOTIFICATIONS_STATE_TAG)
    fun showNotification(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setNotificationsNumber(messagesNum: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPoints()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPoints(points: Double)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBasket()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAccount()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBasketSize(itemsNumber: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setOnPointsClickListener()
}

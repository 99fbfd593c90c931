/*
 * Declares the calls the presenter can make on the notifications screen, and for each call the
 * strategy that decides whether the view state keeps it and replays it.
 */
package com.galroza.rewardsapp.ui.notifications

import com.galroza.rewardsapp.uimodels.InboxMessageUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

private const val VIEW_STATE_TAG = "NotificationsTag"

interface NotificationsView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindNotifications(inboxMessages: List<InboxMessageUIModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyNotificationItemChanged(position: Int, isExpanded: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyNotificationItemRemoved(position: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openInboxUrl(url: String)

    /**
     * Both show methods carry VIEW_STATE_TAG, so the view state handles the empty state and the
     * list as one tagged pair.
     */
    @StateStrategyType(ReplaceByTagStrategy::class, tag = VIEW_STATE_TAG)
    fun showEmptyState()

    @StateStrategyType(ReplaceByTagStrategy::class, tag = VIEW_STATE_TAG)
    fun showMessagesList()
}

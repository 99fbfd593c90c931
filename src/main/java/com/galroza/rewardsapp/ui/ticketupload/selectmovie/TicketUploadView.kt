/*
 * Adds this screen's commands to ViewStateView and sets how each is kept for replay. showEmptyView
 * shares the "ViewState" tag with the other screen-state commands.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectmovie

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface TicketUploadView : ViewStateView {

    /* Ахтунг! Метод использует OneExecutionStateStrategy, поэтому при восстановлении View
       вызов notifyTicketsInited не произойдёт!*/
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyTicketsInited()

    /**
     * The tag matches the loading, error and content commands in `TicketUploadView$$State`, so
     * ReplaceByTagStrategy treats them as one group.
     */
    @StateStrategyType(tag = "ViewState", value = ReplaceByTagStrategy::class)
    fun showEmptyView(onTitleCopy: String)
}

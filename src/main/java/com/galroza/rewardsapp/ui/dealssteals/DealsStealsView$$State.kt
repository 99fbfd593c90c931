/*
 * Turns each DealsStealsView call into a ViewCommand, stores it according to its strategy, and
 * applies it to every attached view. Stored commands are replayed through apply to views that
 * attach later, so the screen comes back in its last state. Every method follows the same order:
 * beforeApply, a check for attached views, a call on each view, then afterApply.
 */
package com.galroza.rewardsapp.ui.dealssteals

import com.galroza.rewardsapp.uimodels.content.DealsStealsUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `DealsStealsView$$State` : MvpViewState<DealsStealsView>(), DealsStealsView {

    override fun bindDealsAndSteals(dealsAndSteals: DealsStealsUIModel) {
        val command: ViewCommand<DealsStealsView>? = BindDealsAndStealsCommand(dealsAndSteals)
        // This runs before the view check, so the command is recorded even with no view attached
        // and can be replayed when one attaches.
        viewCommands.beforeApply(command)
        // With no view, the method returns before afterApply. The stored command then waits for a
        // view to attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.bindDealsAndSteals(dealsAndSteals)
        }
        // Runs only after every attached view has been updated, so the strategy can keep or drop
        // the command at that point.
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, only the latest bind is kept. After two loads, only the second
     * model is replayed.
     */
    inner class BindDealsAndStealsCommand internal constructor(val dealsAndSteals: DealsStealsUIModel) : ViewCommand<DealsStealsView>(
        "bindDealsAndSteals",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DealsStealsView?) {
            view!!.bindDealsAndSteals(dealsAndSteals)
        }
    }

    override fun showContent() {
        val command: ViewCommand<DealsStealsView>? = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showContent()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The show commands all share the tag "ViewState" and the strategy ReplaceByTagStrategy, so
     * they are grouped under one tag.
     */
    inner class ShowContentCommand internal constructor() : ViewCommand<DealsStealsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        /**
         * Called when a stored command is replayed to a newly attached view.
         */
        override fun apply(view: DealsStealsView?) {
            view!!.showContent()
        }
    }

    override fun showError() {
        val command: ViewCommand<DealsStealsView>? = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand internal constructor() : ViewCommand<DealsStealsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: DealsStealsView?) {
            view!!.showError()
        }
    }

    override fun showLoading() {
        val command: ViewCommand<DealsStealsView>? = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand internal constructor() : ViewCommand<DealsStealsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: DealsStealsView?) {
            view!!.showLoading()
        }
    }
}

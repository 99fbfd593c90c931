/*
 * Moxy view state for MainActivityView. earnTabClicked queues a one-execution command, calls every
 * attached view and then marks it applied, so a call made with no view attached is replayed once,
 * when a view next attaches.
 */
package com.galroza.rewardsapp.ui.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MainActivityView$$State` : MvpViewState<MainActivityView>(), MainActivityView {
    override fun earnTabClicked() {
        val command = EarnTabClickedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.earnTabClicked()
        }

        viewCommands.afterApply(command)
    }

    inner class EarnTabClickedCommand internal constructor()
        : ViewCommand<MainActivityView>("earnTabClicked", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.earnTabClicked()
        }
    }
}

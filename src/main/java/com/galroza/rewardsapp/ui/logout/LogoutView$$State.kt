/*
 * Moxy view state for LogoutView. showLogin queues a one-execution command, calls every attached
 * view and then marks it applied, so a call made with no view attached is replayed once, when a
 * view next attaches.
 */
package com.galroza.rewardsapp.ui.logout

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `LogoutView$$State` : MvpViewState<LogoutView>(), LogoutView {

    override fun showLogin() {
        val command = ShowLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLogin()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoginCommand internal constructor() : ViewCommand<LogoutView>("showLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogoutView) {
            view.showLogin()
        }
    }
}

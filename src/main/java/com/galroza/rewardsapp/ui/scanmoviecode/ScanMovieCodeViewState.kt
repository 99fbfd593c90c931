/*
 * Queues each onCodeRecognized call as a Moxy command, passes it to every attached view, and
 * leaves it to the one-execution strategy to drop the command after delivery.
 */
package com.galroza.rewardsapp.ui.scanmoviecode

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ScanMovieCodeView$$State` : MvpViewState<ScanMovieCodeView>(), ScanMovieCodeView {

    override fun onCodeRecognized(code: String) {
        val command = OnCodeRecognizedCommand(code)
        // The command is queued before the view check, so a code found while no view is attached
        // is held and applied once a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onCodeRecognized(code)
        }
        viewCommands.afterApply(command)
    }

    inner class OnCodeRecognizedCommand(val code: String) : ViewCommand<ScanMovieCodeView>(
            "onCodeRecognized", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ScanMovieCodeView) {
            view.onCodeRecognized(code)
        }
    }
}

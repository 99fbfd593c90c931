/*
 * Sits between the presenter and the activity. Each notifyEventRemoved call is wrapped as a
 * command, recorded, and then forwarded to every attached view.
 */
package com.galroza.rewardsapp.ui.saveditems

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SavedItemsView$$State` : MvpViewState<SavedItemsView>(), SavedItemsView {
    // View state of SavedItemsPresenter: records commands and forwards them to attached views.

    override fun notifyEventRemoved(position: Int) {
        val command = NotifyEventRemovedCommand(position)
        // The command is recorded first, so it is kept even while no view is attached.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the stored command waits for a view to attach.
        if (hasNotView()) return

        views.forEach {
            it.notifyEventRemoved(position)
        }

        viewCommands.afterApply(command)
    }

    inner class NotifyEventRemovedCommand(val position: Int) : ViewCommand<SavedItemsView>("notifyEventRemoved", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SavedItemsView) = view.notifyEventRemoved(position)
    }
}

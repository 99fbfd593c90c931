/*
 * Turns each view call into a command object and forwards it to every attached view, so that views
 * attaching later can receive the commands again. Each method builds its command and passes it to
 * viewCommands.beforeApply. If no view is attached, it returns at that point; otherwise it calls
 * every view and then afterApply. The loading, error, content and empty commands share the
 * "ViewState" tag, while notifyTicketsInited uses its own name with OneExecutionStateStrategy.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectmovie

import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TicketUploadView$$State` : MvpViewState<TicketUploadView>(), TicketUploadView {

    inner class NotifyTicketsInitedCommand : ViewCommand<TicketUploadView>("notifyTicketsInited", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TicketUploadView) {
            view.notifyTicketsInited()
        }
    }

    /**
     * Keeps the empty-view text so that a replay shows the same text.
     */
    inner class ShowEmptyViewCommand(val onTitleCopy: String) : ViewCommand<TicketUploadView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: TicketUploadView) {
            view.showEmptyView(onTitleCopy)
        }
    }

    /**
     * Shares the "ViewState" tag with the error, content and empty commands.
     */
    inner class ShowLoadingCommand : ViewCommand<TicketUploadView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: TicketUploadView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<TicketUploadView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: TicketUploadView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<TicketUploadView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: TicketUploadView) {
            view.showContent()
        }
    }

    override fun notifyTicketsInited() {
        val command = NotifyTicketsInitedCommand()
        viewCommands.beforeApply(command)
        // beforeApply has already recorded the command at this point, so an early return still
        // leaves it in viewCommands; only afterApply is skipped.
        if (hasNotView()) return
        views.forEach { it.notifyTicketsInited() }
        // Called only after every attached view has received the call.
        viewCommands.afterApply(command)
    }

    override fun showEmptyView(onTitleCopy: String) {
        val command = ShowEmptyViewCommand(onTitleCopy)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptyView(onTitleCopy) }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError() }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showContent() }
        viewCommands.afterApply(command)
    }
}

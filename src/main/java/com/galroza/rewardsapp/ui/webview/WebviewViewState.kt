/*
 * Sits between WebviewPresenter and its views. Each call is wrapped in a command, handed to the
 * command queue, forwarded to every attached view, then kept or dropped by its strategy. Loading,
 * error and content commands share the "ViewState" tag under ReplaceByTagStrategy. loadUrl and the
 * two help callbacks use OneExecutionStateStrategy.
 */
package com.galroza.rewardsapp.ui.webview

import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `WebviewView$$State` : MvpViewState<WebviewView>(), WebviewView {

    override fun loadUrl(url: String) {
        val currentViewCommands = viewCommands
        val command = LoadUrlCommand(url)
        // beforeApply comes first, so the command is queued even with no view attached. The early
        // return then leaves it for replay when a view attaches. afterApply, which lets the
        // strategy drop a one-execution command, only runs once views have received it.
        currentViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.loadUrl(url)
        }
        currentViewCommands.afterApply(command)
    }

    override fun onHelpSubmitted() {
        val currentViewCommands = viewCommands
        val command = OnHelpSubmittedCommand()
        currentViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHelpSubmitted()
        }
        currentViewCommands.afterApply(command)
    }

    override fun onHelpSubmissionError() {
        val currentViewCommands = viewCommands
        val command = OnHelpSubmissionErrorCommand()
        currentViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHelpSubmissionError()
        }
        currentViewCommands.afterApply(command)
    }

    override fun showLoading() {
        // Same sequence as loadUrl, but ShowLoadingCommand's strategy decides how it sits in the
        // queue beside the error and content commands.
        val currentViewCommands = viewCommands
        val command = ShowLoadingCommand()
        currentViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading()
        }
        currentViewCommands.afterApply(command)
    }

    override fun showError() {
        val currentViewCommands = viewCommands
        val command = ShowErrorCommand()
        currentViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError()
        }
        currentViewCommands.afterApply(command)
    }

    override fun showContent() {
        val currentViewCommands = viewCommands
        val command = ShowContentCommand()
        currentViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showContent()
        }
        currentViewCommands.afterApply(command)
    }

    inner class LoadUrlCommand(
        val url: String
    ) : ViewCommand<WebviewView>("loadUrl", OneExecutionStateStrategy::class.java) {
        /**
         * Replays the call on a view that attaches after the command was queued, using the URL
         * captured when loadUrl was called.
         */
        override fun apply(view: WebviewView) {
            view.loadUrl(url)
        }
    }

    inner class OnHelpSubmittedCommand : ViewCommand<WebviewView>("onHelpSubmitted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebviewView) {
            view.onHelpSubmitted()
        }
    }

    inner class OnHelpSubmissionErrorCommand : ViewCommand<WebviewView>("onHelpSubmissionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebviewView) {
            view.onHelpSubmissionError()
        }
    }

    /**
     * These three use the shared tag "ViewState" instead of their method names like the commands
     * above, and ReplaceByTagStrategy receives that shared tag.
     */
    inner class ShowLoadingCommand : ViewCommand<WebviewView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: WebviewView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<WebviewView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: WebviewView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<WebviewView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: WebviewView) {
            view.showContent()
        }
    }

}

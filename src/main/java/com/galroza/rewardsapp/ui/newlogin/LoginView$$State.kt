/*
 * Buffers LoginView calls as Moxy commands for the login presenter. Each method records its
 * command, calls every attached view directly, and then lets the command's strategy decide what is
 * replayed to views that attach later. While no view is attached, the command is only recorded.
 */
package com.galroza.rewardsapp.ui.newlogin

import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {

    override fun loadUrl(url: String) {
        val command = LoadUrlCommand(url)
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so even the one-shot ShowMainScreenCommand
        // waits in the queue until the next attach.
        if (hasNotView()) return

        // The view is called directly here rather than through command.apply; both paths end in
        // the same view method.
        views.forEach { it.loadUrl(url) }
        viewCommands.afterApply(command)
    }

    override fun showMainScreen() {
        val command = ShowMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMainScreen() }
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

    /**
     * AddToEndSingleStrategy drops any earlier LoadUrlCommand, so only the latest URL is reloaded
     * when a view reattaches.
     */
    inner class LoadUrlCommand(val url: String) : ViewCommand<LoginView>(
            "loadUrl", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LoginView) {
            view.loadUrl(url)
        }
    }

    /**
     * One-shot, so the navigation to the main screen is not repeated when a view reattaches.
     */
    inner class ShowMainScreenCommand : ViewCommand<LoginView>(
            "showMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginView) {
            view.showMainScreen()
        }
    }

    /**
     * Loading, error and content share the "ViewState" tag and ReplaceByTagStrategy, so they are
     * handled as one group of screen states.
     */
    inner class ShowLoadingCommand : ViewCommand<LoginView>(
            "ViewState", ReplaceByTagStrategy::class.java) {

        override fun apply(view: LoginView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<LoginView>(
            "ViewState", ReplaceByTagStrategy::class.java) {

        override fun apply(view: LoginView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<LoginView>(
            "ViewState", ReplaceByTagStrategy::class.java) {

        override fun apply(view: LoginView) {
            view.showContent()
        }
    }
}

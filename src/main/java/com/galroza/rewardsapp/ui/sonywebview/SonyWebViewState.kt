/*
 * Queues each SonyWebView call as a Moxy command, delivers it to every attached view, and keeps or
 * drops it according to its strategy, so a view attached later receives the commands still held.
 * Each method builds its command, runs beforeApply, returns early when no view is attached, calls
 * the same method on each view, then runs afterApply. Each inner command class holds the call's
 * arguments so apply can replay the call on one view.
 */
package com.galroza.rewardsapp.ui.sonywebview

import android.net.MailTo
import com.galroza.rewardsapp.uimodels.BasketUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SonyWebView$$State` : MvpViewState<SonyWebView>(), SonyWebView {

    /**
     * Queuing comes before the view check, so a url requested with no view attached is still
     * loaded when a view attaches.
     */
    override fun loadUrl(url: String, clearHistory: Boolean) {
        val command = LoadUrlCommand(url, clearHistory)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.loadUrl(url, clearHistory)
        }
        // afterApply runs after delivery so the one-execution strategy can drop the command, and a
        // view attached later does not load the url again.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps both arguments, so a replayed load passes the same clearHistory flag as the original
     * call, false when the default was used.
     */
    inner class LoadUrlCommand(val url: String, val clearHistory: Boolean) : ViewCommand<SonyWebView>(
            "loadUrl", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SonyWebView) {
            view.loadUrl(url, clearHistory)
        }
    }

    override fun showLogin() {
        val command = ShowLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLogin()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoginCommand() : ViewCommand<SonyWebView>(
            "showLogin", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SonyWebView) {
            view.showLogin()
        }
    }

    /**
     * The MailTo stays in the command until it is applied, so a share requested while no view is
     * attached still happens once one attaches.
     */
    override fun shareViaEmail(mailTo: MailTo) {
        val command = ShareViaEmailCommand(mailTo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.shareViaEmail(mailTo)
        }
        viewCommands.afterApply(command)
    }

    inner class ShareViaEmailCommand(val mailTo: MailTo) : ViewCommand<SonyWebView>(
            "shareViaEmail", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SonyWebView) {
            view.shareViaEmail(mailTo)
        }
    }

    override fun showCatalogActivity() {
        val command = ShowCatalogActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showCatalogActivity()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCatalogActivityCommand() : ViewCommand<SonyWebView>(
            "showCatalogActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SonyWebView) {
            view.showCatalogActivity()
        }
    }

    /**
     * Runs under AddToEndSingleStrategy, so only the latest visibility is kept: a view that
     * attaches after a hide and then a show gets only the show.
     */
    override fun setToolbarVisibility(visible: Boolean) {
        val command = SetToolbarVisibilityCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setToolbarVisibility(visible)
        }
        viewCommands.afterApply(command)
    }

    inner class SetToolbarVisibilityCommand(val visible: Boolean) : ViewCommand<SonyWebView>(
            "setToolbarVisibility", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SonyWebView) {
            view.setToolbarVisibility(visible)
        }
    }

    /**
     * Separate from loadUrl's clearHistory flag; this command carries no arguments and runs once.
     */
    override fun clearHistory() {
        val command = ClearHistoryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.clearHistory()
        }
        viewCommands.afterApply(command)
    }

    inner class ClearHistoryCommand() : ViewCommand<SonyWebView>(
            "clearHistory", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SonyWebView) {
            view.clearHistory()
        }
    }

    override fun basketItemId(itemId: BasketUIModel) {
        val command = BasketItemIdCommand(itemId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.basketItemId(itemId)
        }
        viewCommands.afterApply(command)
    }

    inner class BasketItemIdCommand(val itemId: BasketUIModel) : ViewCommand<SonyWebView>(
            "basketItemId", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SonyWebView) {
            view.basketItemId(itemId)
        }
    }
    // begin of ViewState implementation
    override fun showLoading() {
        // showLoading, showError and showContent come from ViewStateView; they are the only
        // commands here that share the tag "ViewState" and use ReplaceByTagStrategy, so they are
        // grouped by that one tag rather than by method name.
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand() : ViewCommand<SonyWebView>(
            "ViewState", ReplaceByTagStrategy::class.java) {

        override fun apply(view: SonyWebView) {
            view.showLoading()
        }
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand() : ViewCommand<SonyWebView>(
            "ViewState", ReplaceByTagStrategy::class.java) {

        override fun apply(view: SonyWebView) {
            view.showError()
        }
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showContent()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand() : ViewCommand<SonyWebView>(
            "ViewState", ReplaceByTagStrategy::class.java) {

        override fun apply(view: SonyWebView) {
            view.showContent()
        }
    }
}

/*
 * Moxy view state for the earn screen. Every view call is wrapped in a command, recorded in the
 * command queue and forwarded to all attached views. Each command's strategy decides what stays
 * queued and is replayed to views that attach later. Each method follows the same order: build the
 * command, call beforeApply, stop if no view is attached, apply it to every view, then call
 * afterApply.
 */
package com.galroza.rewardsapp.ui.main.earn

import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.EarnWithPassesUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EarnView$$State` : MvpViewState<EarnView>(), EarnView {

    /**
     * Holds the model so a view that attaches later can be rebound from the queue.
     * AddToEndSingleStrategy keeps only the newest command of this kind.
     */
    inner class BindEarnCommand(val earnAndPasses: EarnWithPassesUIModel) : ViewCommand<EarnView>("bindEarn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EarnView) {
            view.bindEarn(earnAndPasses)
        }
    }

    override fun bindEarn(model: EarnWithPassesUIModel) {
        val command = BindEarnCommand(model)
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached. The early return then leaves it for the next view that attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.bindEarn(model)
        // afterApply lets the strategy drop the command once it has run, which is how one-shot
        // commands leave the queue.
        viewCommands.afterApply(command)
    }

    inner class OpenLinkCommand(val card: CardUIModel) : ViewCommand<EarnView>("openLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EarnView) {
            view.openLink(card)
        }
    }

    override fun openLink(model: CardUIModel) {
        val command = OpenLinkCommand(model)
        viewCommands.beforeApply(command)
        // With no view attached, the one-shot command stays queued and runs on the next attach, so
        // a link click made while the view is recreated is still delivered once.
        if (hasNotView()) return

        for (view in views)
            view.openLink(model)
        viewCommands.afterApply(command)
    }

    /**
     * savePresenter and removePresenter come from the inherited tab view and are one-shot. A
     * presenter handed over while the view is detached is delivered once on the next attach.
     */
    inner class SavePresenterCommand(val presenter: MainTabPresenter) : ViewCommand<EarnView>("savePresenter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EarnView) {
            view.savePresenter(presenter)
        }
    }

    override fun savePresenter(presenter: MainTabPresenter) {
        val command = SavePresenterCommand(presenter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.savePresenter(presenter)
        viewCommands.afterApply(command)
    }

    inner class RemovePresenterCommand(val presenter: MainTabPresenter) : ViewCommand<EarnView>("removePresenter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EarnView) {
            view.removePresenter(presenter)
        }
    }

    override fun removePresenter(presenter: MainTabPresenter) {
        val command = RemovePresenterCommand(presenter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.removePresenter(presenter)
        viewCommands.afterApply(command)
    }

    /**
     * The loading, error and content commands all use the tag "ViewState" with
     * ReplaceByTagStrategy. That strategy therefore sees them under one shared tag, not under
     * their method names.
     */
    inner class ShowLoadingCommand : ViewCommand<EarnView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: EarnView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.showLoading()
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand : ViewCommand<EarnView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: EarnView) {
            view.showError()
        }
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.showError()
        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand : ViewCommand<EarnView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: EarnView) {
            view.showContent()
        }
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.showContent()
        viewCommands.afterApply(command)
    }

    /**
     * The login redirect is one-shot: after it has run, it is not replayed to views that attach
     * later.
     */
    inner class RedirectToLoginCommand : ViewCommand<EarnView>("redirectToLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EarnView) {
            view.redirectToLogin()
        }
    }

    override fun redirectToLogin() {
        val command = RedirectToLoginCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views)
            view.redirectToLogin()
        viewCommands.afterApply(command)
    }
}

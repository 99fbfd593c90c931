/*
 * Stands between ExplorePresenter and its attached views. Each ExploreView call is wrapped in a
 * ViewCommand, queued according to that command's strategy, then forwarded to every attached view.
 * A view that attaches later is brought up to date from the queue, so calls made while no view is
 * attached are kept unless their strategy drops them. Each command records a tag and a strategy
 * class, and its apply replays the single call it captured.
 */
package com.galroza.rewardsapp.ui.main.explore

import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.ExploreUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ExploreView$$State` : MvpViewState<ExploreView>(), ExploreView {

    override fun bindExplore(explore: ExploreUIModel) {
        val command = BindExploreCommand(explore)
        // The command is queued before the view check. It is therefore kept for replay even when
        // no view is attached and the method returns early.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.bindExplore(explore)
        }

        // Reached only when at least one view received the call. While no view is attached, the
        // strategy's after-apply step is skipped.
        viewCommands.afterApply(command)
    }

    override fun openCardScreen(card: CardUIModel) {
        // OneExecutionStateStrategy lets a command reach a view once without being replayed, so a
        // reattached view does not reopen the card screen.
        val command = OpenCardScreenCommand(card)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.openCardScreen(card)
        }

        viewCommands.afterApply(command)
    }

    override fun removePresenter(presenter: MainTabPresenter) {
        val command = RemovePresenterCommand(presenter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.removePresenter(presenter)
        }

        viewCommands.afterApply(command)
    }

    override fun savePresenter(presenter: MainTabPresenter) {
        val command = SavePresenterCommand(presenter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.savePresenter(presenter)
        }

        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.showContent()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.showError()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        this.views.forEach {
            it.showLoading()
        }

        viewCommands.afterApply(command)
    }


    /**
     * Holds the model reference captured at call time, so a replay binds the same explore data
     * that was last passed in.
     */
    inner class BindExploreCommand(val explore: ExploreUIModel) :
            ViewCommand<ExploreView>("bindExplore", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ExploreView) {
            view.bindExplore(explore)
        }
    }

    inner class OpenCardScreenCommand(val card: CardUIModel) :
            ViewCommand<ExploreView>("openCardScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExploreView) {
            view.openCardScreen(card)
        }
    }

    inner class SavePresenterCommand(val presenter: MainTabPresenter) :
            ViewCommand<ExploreView>("savePresenter", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExploreView) {
            view.savePresenter(presenter)
        }
    }

    inner class RemovePresenterCommand(val presenter: MainTabPresenter) :
            ViewCommand<ExploreView>("removePresenter", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExploreView) {
            view.removePresenter(presenter)
        }
    }

    /**
     * The loading, error and content commands share the tag "ViewState" and ReplaceByTagStrategy,
     * so that strategy handles all three as one group. The savePresenter and removePresenter
     * commands are one-off, like openCardScreen.
     */
    inner class ShowLoadingCommand :
            ViewCommand<ExploreView>("ViewState", ReplaceByTagStrategy::class.java) {

        override fun apply(view: ExploreView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand :
            ViewCommand<ExploreView>("ViewState", ReplaceByTagStrategy::class.java) {

        override fun apply(view: ExploreView) {
            view.showError()
        }
    }

    inner class ShowContentCommand :
            ViewCommand<ExploreView>("ViewState", ReplaceByTagStrategy::class.java) {

        override fun apply(view: ExploreView) {
            view.showContent()
        }
    }
}

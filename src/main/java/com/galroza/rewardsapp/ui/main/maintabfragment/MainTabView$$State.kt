/*
 * Records each MainTabView call so that views attaching later still receive it. Each method wraps
 * its call in a command and passes it to viewCommands.beforeApply, where the command's strategy
 * can record it. The method then returns early if no view is attached; otherwise it calls every
 * attached view directly and passes the command to afterApply. The presenter save and remove
 * commands use OneExecutionStateStrategy. The loading, error and content commands share the tag
 * "ViewState" and use ReplaceByTagStrategy.
 */
package com.galroza.rewardsapp.ui.main.maintabfragment

import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MainTabView$$State` : MvpViewState<MainTabView>(), MainTabView{
    override fun removePresenter(presenter: MainTabPresenter) {
        val command = RemovePresenterCommand(presenter)
        viewCommands.beforeApply(command)
        // Returning here leaves the command that beforeApply recorded in the queue, so it is
        // applied when a view attaches; afterApply is skipped because nothing has been applied
        // yet.
        if (hasNotView()) return

        for (view in views) {
            view.removePresenter(presenter)
        }
        viewCommands.afterApply(command)
    }

    override fun savePresenter(presenter: MainTabPresenter) {
        val command = SavePresenterCommand(presenter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.savePresenter(presenter)
        }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showContent()
        }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the presenter, so a queued command holds that presenter
     * until a view receives it.
     */
    inner class SavePresenterCommand(val presenter: MainTabPresenter) : ViewCommand<MainTabView>("savePresenter", OneExecutionStateStrategy::class.java){
        override fun apply(view: MainTabView) {
            view.savePresenter(presenter)
        }
    }

    inner class RemovePresenterCommand(val presenter: MainTabPresenter) : ViewCommand<MainTabView>("removePresenter", OneExecutionStateStrategy::class.java){
        override fun apply(view: MainTabView) {
            view.removePresenter(presenter)
        }
    }

    /**
     * All three state commands carry the same "ViewState" tag, and their shared strategy receives
     * that tag with each command.
     */
    inner class ShowLoadingCommand
        : ViewCommand<MainTabView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: MainTabView) {view.showLoading()}
    }

    inner class ShowErrorCommand
        : ViewCommand<MainTabView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: MainTabView) {view.showError()}
    }

    inner class ShowContentCommand
        : ViewCommand<MainTabView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: MainTabView) {view.showContent()}
    }

}

/*
 * Moxy view state for MainTabPointsView: every call is wrapped in a command, recorded in the
 * command queue, then forwarded to each attached view. The three display commands share the tag
 * ViewState under ReplaceByTagStrategy. The presenter commands use OneExecutionStateStrategy.
 */
package com.galroza.rewardsapp.ui.main.maintabfragment

import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MainTabPointsView$$State` : MvpViewState<MainTabPointsView>(), MainTabPointsView {

  /**
   * Replays showLoading on a view; a new instance is created for every call.
   */
  inner class ShowLoadingCommand : ViewCommand<MainTabPointsView>(
      "ViewState", ReplaceByTagStrategy::class.java) {

    override fun apply(view: MainTabPointsView) {
      view.showLoading()
    }
  }

  inner class ShowContentCommand : ViewCommand<MainTabPointsView>(
      "ViewState", ReplaceByTagStrategy::class.java) {

    override fun apply(view: MainTabPointsView) {
      view.showContent()
    }
  }

  inner class ShowErrorCommand : ViewCommand<MainTabPointsView>(
      "ViewState", ReplaceByTagStrategy::class.java) {

    override fun apply(view: MainTabPointsView) {
      view.showError()
    }
  }

  /**
   * Keeps the presenter so the command can still reach a view that attaches after the call.
   */
  inner class SavePresenterCommand(val presenter: MainTabPresenter) :
      ViewCommand<MainTabPointsView>("savePresenter", OneExecutionStateStrategy::class.java) {

    override fun apply(view: MainTabPointsView) {
      view.savePresenter(presenter)
    }
  }

  inner class RemovePresenterCommand(val presenter: MainTabPresenter) :
      ViewCommand<MainTabPointsView>("removePresenter", OneExecutionStateStrategy::class.java) {

    override fun apply(view: MainTabPointsView) {
      view.removePresenter(presenter)
    }
  }

  override fun showLoading() {
    val command = ShowLoadingCommand()
    // Recorded before the view check so that a call made with no view attached stays queued and is
    // applied when a view attaches.
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showLoading() }
    // Runs only after every view has received the call; the strategy uses it to drop or keep the
    // command.
    viewCommands.afterApply(command)
  }

  override fun showContent() {
    val command = ShowContentCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showContent() }
    viewCommands.afterApply(command)
  }

  override fun showError() {
    val command = ShowErrorCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showError() }
    viewCommands.afterApply(command)
  }

  override fun savePresenter(presenter: MainTabPresenter) {
    val command = SavePresenterCommand(presenter)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.savePresenter(presenter) }
    viewCommands.afterApply(command)
  }

  override fun removePresenter(presenter: MainTabPresenter) {
    val command = RemovePresenterCommand(presenter)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.removePresenter(presenter) }
    viewCommands.afterApply(command)
  }
}

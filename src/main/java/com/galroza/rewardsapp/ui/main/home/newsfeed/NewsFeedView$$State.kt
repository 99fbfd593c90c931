/*
 * Records each NewsFeedView call as a Moxy command and forwards it to every attached view. Each
 * method builds a command and hands it to viewCommands.beforeApply. It returns early when no view
 * is attached, so only the queued record remains. Otherwise it applies the command to each view
 * and then calls afterApply. The view-specific commands use OneExecutionStateStrategy, while
 * showLoading, showError and showContent share the tag "ViewState" under ReplaceByTagStrategy.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeed

import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `NewsFeedView$$State` : MvpViewState<NewsFeedView>(), NewsFeedView {

    /**
     * Unlike the other methods, this calls redirectToLogin on each view directly; the
     * RedirectToLoginCommand exists only as the record kept by viewCommands.
     */
    override fun redirectToLogin() {
        val command = RedirectToLoginCommand()
        viewCommands.beforeApply(command)
        // With no view attached, the view call is skipped and the command stays only in
        // viewCommands.
        if (hasNotView()) return
        views.forEach { view -> view.redirectToLogin() }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: after it runs once on a view, it is not replayed when the view reattaches.
     */
    inner class RedirectToLoginCommand : ViewCommand<NewsFeedView>("redirectToLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsFeedView) = view.redirectToLogin()
    }

    override fun savePresenter(presenter: MainTabPresenter) {
        val command = SavePresenterCommand(presenter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each view gets a new SavePresenterCommand holding the same presenter; the queued one is
        // the instance made above.
        views.forEach { view -> SavePresenterCommand(presenter).apply(view) }
        viewCommands.afterApply(command)
    }

    inner class SavePresenterCommand(val presenter: MainTabPresenter) : ViewCommand<NewsFeedView>
    ("savePresenter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsFeedView) = view.savePresenter(presenter)
    }

    // removePresenter

    override fun removePresenter(presenter: MainTabPresenter) {
        val command = RemovePresenterCommand(presenter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Works like savePresenter: each view gets a fresh RemovePresenterCommand holding the same
        // presenter.
        views.forEach { view -> RemovePresenterCommand(presenter).apply(view) }
        viewCommands.afterApply(command)
    }

    inner class RemovePresenterCommand(val presenter: MainTabPresenter) : ViewCommand<NewsFeedView>
    ("removePresenter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsFeedView) = view.removePresenter(presenter)
    }

     // public interface methods

    override fun openCardScreen(card: CardUIModel) {
        // The card is captured in the command, so while the command is queued, a view attached
        // later still opens the same card.
        val command = OpenCardScreenCommand(card)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> OpenCardScreenCommand(card).apply(view) }
        viewCommands.afterApply(command)
    }

    override fun campaign_one() {
        val command=Campaign_oneCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach{view -> Campaign_oneCommand().apply(view)}
        viewCommands.afterApply(command)
    }

    override fun notifyDataInited() {
        val command=NotifyDataInitedCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach{view -> NotifyDataInitedCommand().apply(view)}
        viewCommands.afterApply(command)
    }

    /**
     * Applied once, like Campaign_oneCommand below; neither carries any data.
     */
    inner class NotifyDataInitedCommand: ViewCommand<NewsFeedView>(
                "notifyDataInited", OneExecutionStateStrategy::class.java ){
        override fun apply(view: NewsFeedView) {
            view.notifyDataInited()
        }
    }

    inner class Campaign_oneCommand: ViewCommand<NewsFeedView>(
                                        "campaign_one", OneExecutionStateStrategy::class.java ){
        override fun apply(view: NewsFeedView) {
            view.campaign_one()
        }
    }

    inner class OpenCardScreenCommand(val card: CardUIModel) : ViewCommand<NewsFeedView>
            ("openCardScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsFeedView) = view.openCardScreen(card)
    }

    // shared methods

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> ShowLoadingCommand().apply(view) }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag "ViewState" with ShowErrorCommand and ShowContentCommand, so
     * ReplaceByTagStrategy sees all three under the same tag.
     */
    inner class ShowLoadingCommand : ViewCommand<NewsFeedView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: NewsFeedView) = view.showLoading()
    }

    // showError

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> ShowErrorCommand().apply(view) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand : ViewCommand<NewsFeedView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: NewsFeedView) = view.showError()
    }

    // showContent

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> ShowContentCommand().apply(view) }
        viewCommands.afterApply(command)
    }

    /**
     * Uses the same tag as the loading and error commands above.
     */
    inner class ShowContentCommand : ViewCommand<NewsFeedView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: NewsFeedView) = view.showContent()
    }
}

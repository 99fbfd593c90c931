/*
 * Moxy view state for the redeem screen: each call becomes a command object, its strategy records
 * it in the command queue, and it is then forwarded to every attached view. The queue lives here
 * rather than in any view, so a view that attaches later receives whatever commands the strategies
 * kept. This lets the presenter call these methods whether or not a view is attached.
 */
package com.galroza.rewardsapp.ui.main.redeem

import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.RedeemUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RedeemView$$State` : MvpViewState<RedeemView>(), RedeemView {

    override fun bindRedeem(redeem: RedeemUIModel) {
        val command = BindRedeemCommand(redeem)
        // Every method below follows the same steps: beforeApply first lets the command's strategy
        // update the queue, the early return leaves the command queued when no view is attached,
        // and afterApply runs only after all attached views have executed the command.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, so a one-execution command such as ShowLinkCommand
        // stays queued and is delivered once when a view attaches.
        if (hasNotView()) return
        views.forEach { view -> view.bindRedeem(redeem) }
        viewCommands.afterApply(command)
    }

    override fun showLink(card: CardUIModel) {
        val command = ShowLinkCommand(card)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showLink(card) }
        viewCommands.afterApply(command)
    }

    override fun showLinkError() {
        val command = ShowLinkErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showLinkError() }
        viewCommands.afterApply(command)
    }

    override fun savePresenter(presenter: MainTabPresenter) {
        val command = SavePresenterCommand(presenter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.savePresenter(presenter) }
        viewCommands.afterApply(command)
    }

    override fun removePresenter(presenter: MainTabPresenter) {
        val command = RemovePresenterCommand(presenter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.removePresenter(presenter) }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showError() }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showContent() }
        viewCommands.afterApply(command)
    }

    /**
     * The tag is the method name, and AddToEndSingleStrategy keeps only the newest bind, so a view
     * that attaches later is bound with the latest redeem model only.
     */
    inner class BindRedeemCommand internal constructor(val redeem: RedeemUIModel) :
        ViewCommand<RedeemView>("bindRedeem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RedeemView) {
            view.bindRedeem(redeem)
        }
    }

    /**
     * The link uses the one-execution strategy, so it is shown once and not replayed to a view
     * that attaches later.
     */
    inner class ShowLinkCommand internal constructor(val card: CardUIModel) :
        ViewCommand<RedeemView>("showLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RedeemView) {
            view.showLink(card)
        }
    }

    inner class ShowLinkErrorCommand internal constructor() :
        ViewCommand<RedeemView>("showLinkError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RedeemView) {
            view.showLinkError()
        }
    }

    /**
     * Saving and removing the presenter are also one-shot commands, so once executed they are not
     * replayed to views that attach afterwards.
     */
    inner class SavePresenterCommand internal constructor(val presenter: MainTabPresenter) :
        ViewCommand<RedeemView>("savePresenter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RedeemView) {
            view.savePresenter(presenter)
        }
    }

    inner class RemovePresenterCommand internal constructor(val presenter: MainTabPresenter) :
        ViewCommand<RedeemView>("removePresenter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RedeemView) {
            view.removePresenter(presenter)
        }
    }

    /**
     * The loading, error and content commands share the tag ViewState instead of their method
     * names, so ReplaceByTagStrategy receives the same tag for all three.
     */
    inner class ShowLoadingCommand internal constructor() :
        ViewCommand<RedeemView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: RedeemView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand internal constructor() :
        ViewCommand<RedeemView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: RedeemView) {
            view.showError()
        }
    }

    inner class ShowContentCommand internal constructor() :
        ViewCommand<RedeemView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: RedeemView) {
            view.showContent()
        }
    }
}

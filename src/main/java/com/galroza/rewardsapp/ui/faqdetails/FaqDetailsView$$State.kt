/*
 * Moxy view state for FaqDetailsView. Each method wraps its call in a command, records it in
 * viewCommands and forwards it to every attached view. When no view is attached the command is
 * only recorded, so it can be replayed when a view attaches. The inner command classes carry the
 * arguments and the strategy that decides how long each command is kept.
 */
package com.galroza.rewardsapp.ui.faqdetails

import com.galroza.rewardsapp.uimodels.faq.FaqUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `FaqDetailsView$$State` : MvpViewState<FaqDetailsView>(), FaqDetailsView {

    override fun bindFaqs(faqs: List<FaqUIModel>) {
        val command = BindFaqsCommand(faqs)
        // beforeApply runs before the hasNotView check, so the command is stored even when no view
        // is attached.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.bindFaqs(faqs)
        }
        // afterApply lets the strategy drop commands that should run only once.
        viewCommands.afterApply(command)
    }

    override fun openFaqSearch(faqs: List<FaqUIModel>) {
        val command = OpenFaqSearchCommand(faqs)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFaqSearch(faqs)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Loading, error and content share one tag, so a reattached view sees only the latest of the
     * three.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading()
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

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showContent()
        }
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, only the latest bindFaqs is kept for replay.
     */
    inner class BindFaqsCommand(val faqs: List<FaqUIModel>) :
        ViewCommand<FaqDetailsView>("bindFaqs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FaqDetailsView) {
            view.bindFaqs(faqs)
        }
    }

    /**
     * With OneExecutionStateStrategy, the search screen opens once and is not opened again when a
     * view reattaches.
     */
    inner class OpenFaqSearchCommand(val faqs: List<FaqUIModel>) :
        ViewCommand<FaqDetailsView>("openFaqSearch", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FaqDetailsView) {
            view.openFaqSearch(faqs)
        }
    }

    /**
     * The three state commands must keep the same "ViewState" tag for the replacement described on
     * showLoading to hold.
     */
    inner class ShowLoadingCommand : ViewCommand<FaqDetailsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: FaqDetailsView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<FaqDetailsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: FaqDetailsView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<FaqDetailsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: FaqDetailsView) {
            view.showContent()
        }
    }
}

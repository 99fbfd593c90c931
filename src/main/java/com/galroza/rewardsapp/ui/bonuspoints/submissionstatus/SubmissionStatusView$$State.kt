/*
 * Stands between the presenter and any attached SubmissionStatusView. Each call is wrapped in a
 * command, recorded in viewCommands under its strategy, and forwarded to every attached view. The
 * recorded commands are what a view receives when it attaches later, so the screen keeps its state
 * across recreation. The four screen-state commands share the tag "ViewState", while the bind
 * command uses AddToEndSingleStrategy.
 */
package com.galroza.rewardsapp.ui.bonuspoints.submissionstatus

import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `SubmissionStatusView$$State` : MvpViewState<SubmissionStatusView>(), SubmissionStatusView {

    override fun bindSubmissionStatus(items: List<PcrUIModel>) {
        BindSubmissionStatusCommand(items).apply {
            viewCommands.beforeApply(this)

            // With no view attached, the command is only recorded and afterApply is skipped. It
            // then waits in the queue for the next view to attach.
            if (hasNotView()) return

            views.forEach { it.bindSubmissionStatus(items) }

            // afterApply lets the strategy act on the queue once views have received the command.
            viewCommands.afterApply(this)
        }
    }

    override fun showContent() {
        ShowContentCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showContent() }

            viewCommands.afterApply(this)
        }
    }

    override fun showEmpty() {
        ShowEmptyCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showEmpty() }

            viewCommands.afterApply(this)
        }
    }

    override fun showError() {
        ShowErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showError() }

            viewCommands.afterApply(this)
        }
    }

    override fun showLoading() {
        ShowLoadingCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.showLoading() }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Holds the list reference itself, so flags the presenter later changes on its items, such as
     * isExpanded, appear when the command is replayed. AddToEndSingleStrategy keeps only the
     * latest bind.
     */
    inner class BindSubmissionStatusCommand(val items: List<PcrUIModel>) : ViewCommand<SubmissionStatusView>
    (
            "bindSubmissionStatus",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: SubmissionStatusView) {
            view.bindSubmissionStatus(items)
        }
    }

    /**
     * ShowContent, ShowEmpty, ShowError and ShowLoading all pass the same "ViewState" tag to
     * ReplaceByTagStrategy.
     */
    inner class ShowContentCommand : ViewCommand<SubmissionStatusView>(
            "ViewState",
            ReplaceByTagStrategy::class.java
    ) {

        override fun apply(view: SubmissionStatusView) {
            view.showContent()
        }
    }

    inner class ShowEmptyCommand : ViewCommand<SubmissionStatusView>(
            "ViewState",
            ReplaceByTagStrategy::class.java
    ) {

        override fun apply(view: SubmissionStatusView) {
            view.showEmpty()
        }
    }

    inner class ShowErrorCommand : ViewCommand<SubmissionStatusView>(
            "ViewState",
            ReplaceByTagStrategy::class.java
    ) {

        override fun apply(view: SubmissionStatusView) {
            view.showError()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<SubmissionStatusView>(
            "ViewState",
            ReplaceByTagStrategy::class.java
    ) {

        override fun apply(view: SubmissionStatusView) {
            view.showLoading()
        }
    }

}

/*
 * Stands between ReviewsPresenter and its views: each ReviewsView call is wrapped in a command,
 * handed to the command queue, then run on every attached view. Because beforeApply runs before
 * the hasNotView check, a call made while no view is attached is still recorded and can be
 * replayed to a view that attaches later, as Moxy does for its view states. The three base calls
 * use the tag "ViewState" and the two list calls "ReviewsView", each with ReplaceByTagStrategy.
 */
package com.galroza.rewardsapp.ui.productdetails.reviews

import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand

class `ReviewsView$$State` : MvpViewState<ReviewsView>(), ReviewsView {
    override fun addContent(start: Int, size: Int) {
        val command = AddContentCommand(start, size)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addContent(start, size)
        }

        // afterApply runs only when at least one view received the call; the early return above
        // skips it.
        viewCommands.afterApply(command)
    }

    override fun notifyNoMoreElementsLeft() {
        val command = NotifyNoMoreElementsLeftCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.notifyNoMoreElementsLeft()
        }

        viewCommands.afterApply(command)
    }
    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showContent()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand : ViewCommand<ReviewsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: ReviewsView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<ReviewsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: ReviewsView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<ReviewsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: ReviewsView) {
            view.showContent()
        }
    }

    /**
     * start and size are kept so that a replay gives the view the same range it would have
     * received live.
     */
    inner class AddContentCommand(val start: Int, val size: Int) : ViewCommand<ReviewsView>("ReviewsView", ReplaceByTagStrategy::class.java) {
        override fun apply(view: ReviewsView) {
            view.addContent(start, size)
        }
    }

    inner class NotifyNoMoreElementsLeftCommand : ViewCommand<ReviewsView>("ReviewsView", ReplaceByTagStrategy::class.java) {
        override fun apply(view: ReviewsView) {
            view.notifyNoMoreElementsLeft()
        }
    }
}

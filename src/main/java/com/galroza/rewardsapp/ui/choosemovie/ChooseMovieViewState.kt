/*
 * Moxy view state for ChooseMovieView: each call becomes a command that goes through its
 * strategy's beforeApply before it reaches the attached views, so a view that attaches later can
 * be replayed the kept commands. With no view attached, a method returns right after queuing and
 * never reaches afterApply.
 */
package com.galroza.rewardsapp.ui.choosemovie

import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChooseMovieView$$State` : MvpViewState<ChooseMovieView>(), ChooseMovieView {

    override fun showLoading() {
        ShowLoadingCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showLoading()
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showError() {
        ShowErrorCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showError()
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showContent() {
        ShowContentCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.showContent()
            }
            viewCommands.afterApply(it)
        }
    }

    override fun notifyMoviesChanged() {
        NotifyMoviesChangedCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) return
            views.forEach { view ->
                view.notifyMoviesChanged()
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * Under the one-execution strategy the command stays queued only until it has been applied to
     * a view; afterApply then drops it.
     */
    inner class NotifyMoviesChangedCommand : ViewCommand<ChooseMovieView>("notifyMoviesChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseMovieView) {
            view.notifyMoviesChanged()
        }
    }

    /**
     * Loading, error and content all carry the same tag "ViewState", which is the key
     * ReplaceByTagStrategy gets for these three commands.
     */
    inner class ShowLoadingCommand : ViewCommand<ChooseMovieView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: ChooseMovieView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<ChooseMovieView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: ChooseMovieView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<ChooseMovieView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: ChooseMovieView) {
            view.showContent()
        }
    }
}

/*
 * Stands between the presenter and its attached views. Each interface call becomes a command
 * object that is passed to the command queue. The call is forwarded to every attached view, and
 * the queue is told it was applied. The queue's strategy decides which commands are kept and
 * replayed to views that attach later, so every method follows the same fixed order of steps.
 */
package com.galroza.rewardsapp.ui.bonuspoints.home

import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `BonusPointsView$$State` : MvpViewState<BonusPointsView>(), BonusPointsView {

    /**
     * Holds the call's arguments so the queue can replay bindCardInfo with the same values on a
     * view that attaches later.
     */
    inner class BindCardInfoCommand(@JvmField val imageResource: Int, @JvmField val cardTypeStringId: Int, @JvmField val multiplier: Double)
        : ViewCommand<BonusPointsView>("ViewState", ReplaceByTagStrategy::class.java) {

        override fun apply(view: BonusPointsView) {
            view.bindCardInfo(imageResource, cardTypeStringId, multiplier)
        }
    }

    /**
     * The first constructor argument is the command's tag; most commands use their own method
     * name, so they are tracked separately.
     */
    inner class ShowOverlayLoadingCommand : ViewCommand<BonusPointsView>("showOverlayLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusPointsView) {
            view.showOverlayLoading()
        }
    }

    inner class SetTitleTextViewCommand : ViewCommand<BonusPointsView>("setTitleTextView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusPointsView) {
            view.setTitleTextView()
        }
    }

    inner class SetupSubTitleCommand(@JvmField val message: String) : ViewCommand<BonusPointsView>("setupSubTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusPointsView) {
            view.setupSubTitle(message)
        }
    }

    inner class HideOverlayLoadingCommand : ViewCommand<BonusPointsView>("hideOverlayLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusPointsView) {
            view.hideOverlayLoading()
        }
    }

    inner class ApplyNowLinkLoadedCommand(@JvmField val link: String) : ViewCommand<BonusPointsView>("applyNowLinkLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusPointsView) {
            view.applyNowLinkLoaded(link)
        }
    }

    inner class ShowApplyNowLinkLoadingErrorCommand : ViewCommand<BonusPointsView>("showApplyNowLinkLoadingError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusPointsView) {
            view.showApplyNowLinkLoadingError()
        }
    }

    inner class ShowContentCommand : ViewCommand<BonusPointsView>("showContent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusPointsView) {
            view.showContent()
        }
    }

    /**
     * Loading, error and card binding all use the tag "ViewState" with ReplaceByTagStrategy, so
     * that strategy receives them as one group.
     */
    inner class ShowLoadingCommand : ViewCommand<BonusPointsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: BonusPointsView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<BonusPointsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: BonusPointsView) {
            view.showError()
        }
    }

    /**
     * Every override below repeats this pattern with its own command and arguments.
     */
    override fun bindCardInfo(imageResource: Int, cardTypeStringId: Int, multiplier: Double) {
        val command = BindCardInfoCommand(imageResource, cardTypeStringId, multiplier)
        // Queued before the view check, so a call made while no view is attached is still recorded
        // and can reach a view that attaches later.
        viewCommands.beforeApply(command)

        // With no view attached, nothing is forwarded and afterApply is skipped, so the command
        // stays as beforeApply left it.
        if (hasNotView()) {
            return
        }

        // Forwards the call with its original arguments to each attached view in turn.
        views.forEach {
            it.bindCardInfo(imageResource, cardTypeStringId, multiplier)
        }

        // Runs only after every attached view has received the call; with one-execution commands
        // this is where the queue drops them.
        viewCommands.afterApply(command)
    }

    override fun showOverlayLoading() {
        val command = ShowOverlayLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showOverlayLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun setTitleTextView() {
        val command = SetTitleTextViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setTitleTextView()
        }

        viewCommands.afterApply(command)
    }

    override fun setupSubTitle(message: String) {
        val command = SetupSubTitleCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setupSubTitle(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideOverlayLoading() {
        val command = HideOverlayLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideOverlayLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun applyNowLinkLoaded(link: String) {
        val command = ApplyNowLinkLoadedCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.applyNowLinkLoaded(link)
        }

        viewCommands.afterApply(command)
    }

    override fun showApplyNowLinkLoadingError() {
        val command = ShowApplyNowLinkLoadingErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showApplyNowLinkLoadingError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showContent uses its own tag rather than "ViewState".
     */
    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showContent()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showLoading is grouped with bindCardInfo under the "ViewState" tag.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showError shares the "ViewState" tag as well, although the presenter never calls it.
     */
    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError()
        }

        viewCommands.afterApply(command)
    }
}

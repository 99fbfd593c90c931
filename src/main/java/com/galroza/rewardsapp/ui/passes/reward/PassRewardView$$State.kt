/*
 * Records every PassRewardView call as a command, passes it to any attached views, and keeps it
 * according to its strategy so that views attaching later are replayed the current state. Each
 * method builds its command, registers it with viewCommands, and stops if no view is attached.
 * Otherwise it applies the command to every view and then calls afterApply.
 */
package com.galroza.rewardsapp.ui.passes.reward

import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel
import com.galroza.rewardsapp.uimodels.passes.PassRewardUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `PassRewardView$$State` : MvpViewState<PassRewardView>(), PassRewardView {

    /**
     * AddToEndSingleStrategy keeps only the latest bindPass command, so a reattached view receives
     * just the newest pass and reward.
     */
    inner class BindPassCommand(val pass: PassDetailsUIModel, val passReward: PassRewardUIModel) : ViewCommand<PassRewardView>("bindPass", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PassRewardView) {
            view.bindPass(pass, passReward)
        }
    }

    override fun bindPass(pass: PassDetailsUIModel, passReward: PassRewardUIModel) {
        val command = BindPassCommand(pass, passReward)
        // beforeApply runs before the attachment check, so the command is stored even when no view
        // is attached and can be replayed on attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.bindPass(pass, passReward) }
        // afterApply runs only when views received the command, which lets the strategy drop
        // commands that must not repeat.
        viewCommands.afterApply(command)
    }

    inner class BindPassBackgroundCommand(val color: Int?) : ViewCommand<PassRewardView>("bindPassBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PassRewardView) {
            view.bindPassBackground(color)
        }
    }

    override fun bindPassBackground(color: Int?) {
        val command = BindPassBackgroundCommand(color)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.bindPassBackground(color) }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes this command once it has been applied, so the link is not
     * opened again when a view reattaches.
     */
    inner class OpenExternalLinkCommand(val link: String) : ViewCommand<PassRewardView>("openExternalLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PassRewardView) {
            view.openExternalLink(link)
        }
    }

    override fun openExternalLink(link: String) {
        val command = OpenExternalLinkCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openExternalLink(link) }
        viewCommands.afterApply(command)
    }

    /**
     * The loading, error and content commands all use the tag ViewState rather than their method
     * name, so ReplaceByTagStrategy sees them under one shared tag.
     */
    inner class ShowLoadingCommand : ViewCommand<PassRewardView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: PassRewardView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand : ViewCommand<PassRewardView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: PassRewardView) {
            view.showError()
        }
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError() }
        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand : ViewCommand<PassRewardView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: PassRewardView) {
            view.showContent()
        }
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showContent() }
        viewCommands.afterApply(command)
    }

}

/*
 * Stands between OptInPresenter and its views: every OptInView call is wrapped in a command,
 * passed through the command queue, sent to each attached view, and then marked applied. With no
 * view attached, the method returns after beforeApply, so the command waits in the queue and is
 * replayed when a view attaches. Each command's strategy, together with its tag, decides what the
 * queue keeps.
 */
package com.galroza.rewardsapp.ui.passes.details.optindialog

import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.strategies.OneExecuteAndRemoveAllByTag
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `OptInView$$State` : MvpViewState<OptInView>(), OptInView {
    override fun showOptInError() {
        val command: ViewCommand<OptInView> = ShowOptInErrorCommand()
        // beforeApply must come first, because the strategy updates the queue even when no view is
        // there to receive the call.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showOptInError()
        }

        // Gives the strategy its chance to remove the command once views have received it, and
        // this step is skipped when no view was attached.
        viewCommands.afterApply(command)
    }

    override fun onOptIn() {
        val command: ViewCommand<OptInView> = OnOptInCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onOptIn()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command: ViewCommand<OptInView> = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun bindOptInDialog(pass: PassUIModel) {
        // Carries the pass, so a replayed bind shows the same pass the presenter holds.
        val command: ViewCommand<OptInView> = BindOptInDialogCommand(pass)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.bindOptInDialog(pass)
        }

        viewCommands.afterApply(command)
    }

    override fun redirectToLogin() {
        val command: ViewCommand<OptInView> = RedirectToLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.redirectToLogin()
        }

        viewCommands.afterApply(command)
    }

    inner class BindOptInDialogCommand(val pass: PassUIModel) :
        ViewCommand<OptInView>("opt_in_dialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OptInView) {
            view.bindOptInDialog(pass)
        }
    }

    inner class ShowLoadingCommand :
        ViewCommand<OptInView>("opt_in_dialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OptInView) {
            view.showLoading()
        }
    }

    inner class ShowOptInErrorCommand :
        ViewCommand<OptInView>("opt_in_dialog", OneExecuteAndRemoveAllByTag::class.java) {
        override fun apply(view: OptInView) {
            view.showOptInError()
        }
    }

    inner class OnOptInCommand :
        ViewCommand<OptInView>("opt_in_dialog", OneExecuteAndRemoveAllByTag::class.java) {
        override fun apply(view: OptInView) {
            view.onOptIn()
        }
    }

    inner class RedirectToLoginCommand :
        ViewCommand<OptInView>(
            "redirectToLogin",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OptInView) {
            view.redirectToLogin()
        }
    }
}

/*
 * Moxy view state for PassesView. The presenter calls it as if it were the view. Each call is
 * wrapped in a command, recorded in viewCommands under that command's strategy, then forwarded to
 * every attached view. Inner command classes hold the arguments so the queue can replay them onto
 * a view that attaches after the call. Every method keeps the same order: build the command, call
 * beforeApply, stop if no view is attached, call the views, then call afterApply.
 */
package com.galroza.rewardsapp.ui.passes.list

import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this generated name
class `PassesView$$State` : MvpViewState<PassesView>(), PassesView {

    /**
     * beforeApply lets the strategy store the command. With AddToEndSingle, any earlier
     * BindPassCommand is dropped, so bindPass(a) followed by bindPass(b) leaves only the command
     * for b in the queue.
     */
    override fun bindPass(pass: PassUIModel) {
        val command = BindPassCommand(pass)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays stored and afterApply is skipped. The view
        // receives the command when it attaches and the queue is replayed.
        if (hasNotView()) return
        // Views are called directly here, not through command.apply. The command matters only for
        // later replay.
        for (view in views) {
            view.bindPass(pass)
        }
        // For one-execution commands this removes the command just delivered, so it is not
        // replayed. For AddToEndSingle commands it leaves the command in place.
        viewCommands.afterApply(command)
    }

    override fun bindPassBackground(pass: PassUIModel) {
        val command = BindPassBackgroundCommand(pass)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.bindPassBackground(pass)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps references to both lists as they were passed in. A replay therefore hands
     * the view those same list objects.
     */
    override fun bindPasses(availablePasses: List<PassUIModel>, completedPasses: List<PassUIModel>) {
        val command = BindPassesCommand(availablePasses, completedPasses)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.bindPasses(availablePasses, completedPasses)
        }
        viewCommands.afterApply(command)
    }

    /**
     * goBack uses the one-execution strategy. If no view is attached, it waits in the queue, fires
     * once when a view attaches, and is then removed.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.goBack()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command is tagged with its own method name and uses the one-execution strategy. A
     * pending redirect is therefore delivered once to the next view that attaches.
     */
    override fun redirectToLogin() {
        val command = RedirectToLoginCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.redirectToLogin()
        }
        viewCommands.afterApply(command)
    }

    override fun resetPassBackground() {
        val command = ResetPassBackgroundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.resetPassBackground()
        }
        viewCommands.afterApply(command)
    }

    override fun resetPassViews() {
        val command = ResetPassViewsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.resetPassViews()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showContent, showError and showLoading differ from the other methods only in their commands,
     * which all share one tag. See ShowLoadingCommand.
     */
    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showContent()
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

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun showPassDetailsScreen(pass: PassUIModel) {
        val command = ShowPassDetailsScreenCommand(pass)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPassDetailsScreen(pass)
        }
        viewCommands.afterApply(command)
    }

    override fun switchPassesSets(showingCompletedPasses: Boolean) {
        val command = SwitchPassesSetsCommand(showingCompletedPasses)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.switchPassesSets(showingCompletedPasses)
        }
        viewCommands.afterApply(command)
    }

    override fun updatePassesMode(detailsMode: Boolean) {
        val command = UpdatePassesModeCommand(detailsMode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updatePassesMode(detailsMode)
        }
        viewCommands.afterApply(command)
    }

    /**
     * viewCommands uses the strategy class passed here, not the annotation on PassesView. The two
     * must be kept equal by hand, or replay will not match what the interface declares.
     */
    inner class BindPassesCommand(
        val availablePasses: List<PassUIModel>,
        val completedPasses: List<PassUIModel>
    ) : ViewCommand<PassesView>("bindPasses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.bindPasses(availablePasses, completedPasses)
        }
    }

    inner class BindPassCommand(
        val pass: PassUIModel
    ) : ViewCommand<PassesView>("bindPass", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.bindPass(pass)
        }
    }

    inner class BindPassBackgroundCommand(
        val pass: PassUIModel
    ) : ViewCommand<PassesView>("bindPassBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.bindPassBackground(pass)
        }
    }

    /**
     * This command has no arguments, but AddToEndSingle still matters: repeated resets collapse
     * into a single queued entry at the end.
     */
    inner class ResetPassBackgroundCommand :
        ViewCommand<PassesView>("resetPassBackground", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.resetPassBackground()
        }
    }

    /**
     * The mode flag is replayed once to a newly attached view and then forgotten. A view that
     * attaches after that delivery receives no updatePassesMode call.
     */
    inner class UpdatePassesModeCommand(
        val detailsMode: Boolean
    ) : ViewCommand<PassesView>("updatePassesMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.updatePassesMode(detailsMode)
        }
    }

    inner class GoBackCommand : ViewCommand<PassesView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.goBack()
        }
    }

    inner class SwitchPassesSetsCommand(
        val showingCompletedPasses: Boolean
    ) : ViewCommand<PassesView>("switchPassesSets", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.switchPassesSets(showingCompletedPasses)
        }
    }

    inner class ResetPassViewsCommand : ViewCommand<PassesView>("resetPassViews", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.resetPassViews()
        }
    }

    inner class ShowPassDetailsScreenCommand(
        val pass: PassUIModel
    ) : ViewCommand<PassesView>("showPassDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.showPassDetailsScreen(pass)
        }
    }

    /**
     * ShowLoading, ShowError and ShowContent all use the tag "ViewState" instead of their method
     * names, so ReplaceByTagStrategy receives the same tag for all three.
     */
    inner class ShowLoadingCommand : ViewCommand<PassesView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<PassesView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<PassesView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.showContent()
        }
    }

    /**
     * This uses the same strategy as goBack. It appears among the overrides because PassesView
     * inherits redirectToLogin.
     */
    inner class RedirectToLoginCommand : ViewCommand<PassesView>("redirectToLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PassesView) {
            view.redirectToLogin()
        }
    }
}

/*
 * Implements SonyCardView as a Moxy view state that sits between SonyCardPresenter and the
 * attached views. Each call wraps its arguments in a command object and records it in
 * viewCommands. It then forwards the call to every attached view and tells viewCommands that the
 * command was applied. The strategy given to each command decides what stays queued for views that
 * attach later: one-execution commands are dropped once delivered, while the subtitle command
 * keeps its latest value. Calls made while no view is attached are only recorded, so they reach
 * the next view that attaches.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.net.Uri

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SonyCardView$$State` : MvpViewState<SonyCardView>(), SonyCardView {

    override fun redirectToLogin() {
        val command = RedirectToLoginCommand()
        // beforeApply runs before the attachment check, so the command is recorded even with no
        // view present and can be replayed later.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and receives it.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.redirectToLogin()
        }

        // afterApply lets the strategy act on the delivered command; for OneExecutionStateStrategy
        // this removes it from the queue, so it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun openPcrScreen() {
        val command = OpenPcrScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openPcrScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openBrowser(url: Uri) {
        val command = OpenBrowserCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openBrowser(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Runs after each fetched non-blank URL; this is the only command whose value is kept for
     * views that are recreated.
     */
    override fun setManageCardButtonSubtitle(host: String) {
        val command = SetManageCardButtonSubtitleCommand(host)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setManageCardButtonSubtitle(host)
        }

        viewCommands.afterApply(command)
    }

    override fun showToast(messageResId: Int) {
        val command = ShowToastCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToast(messageResId)
        }

        viewCommands.afterApply(command)
    }

    override fun hideOverlayLoading() {
        val command = HideOverlayLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideOverlayLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoadingOverlay() {
        val command = ShowLoadingOverlayCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoadingOverlay()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The name string and strategy class passed to ViewCommand match the annotation on
     * SonyCardView, and apply is what replays the call to a view that attaches later.
     */
    inner class ShowLoadingOverlayCommand : ViewCommand<SonyCardView>("showLoadingOverlay", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SonyCardView) {
            view.showLoadingOverlay()
        }
    }

    inner class HideOverlayLoadingCommand : ViewCommand<SonyCardView>("hideOverlayLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SonyCardView) {
            view.hideOverlayLoading()
        }
    }

    inner class ShowToastCommand(val messageResId: Int) : ViewCommand<SonyCardView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SonyCardView) {
            view.showToast(messageResId)
        }
    }

    /**
     * AddToEndSingleStrategy keeps one instance of this command, so a recreated view receives only
     * the most recent host.
     */
    inner class SetManageCardButtonSubtitleCommand(val host: String) : ViewCommand<SonyCardView>("setManageCardButtonSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SonyCardView) {
            view.setManageCardButtonSubtitle(host)
        }
    }

    inner class OpenBrowserCommand(val url: Uri) : ViewCommand<SonyCardView>("openBrowser", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SonyCardView) {
            view.openBrowser(url)
        }
    }

    inner class OpenPcrScreenCommand() : ViewCommand<SonyCardView>("openPcrScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SonyCardView) {
            view.openPcrScreen()
        }
    }

    inner class RedirectToLoginCommand() : ViewCommand<SonyCardView>("redirectToLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SonyCardView) {
            view.redirectToLogin()
        }
    }
}

/*
 * Stands between SplashPresenter and its views: each SplashView call here is wrapped in a
 * ViewCommand tagged with OneExecutionStateStrategy. With a view attached, the call reaches it at
 * once. With none, the command stays queued, and Moxy replays it through apply when a view
 * attaches. That way a presenter decision made while SplashActivity is being recreated still
 * reaches the new activity.
 */
package com.galroza.rewardsapp.ui.splash

import android.net.Uri
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.json.JSONObject

/**
 * Every method records its command, forwards the call to each attached view, then lets the
 * strategy drop the one-shot command.
 */
class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {

    override fun compareVersion(minVersion: Int) {
        val command = CompareVersionCommand(minVersion)
        // beforeApply comes first so the command is queued even when no view is there. hasNotView
        // then returns early, and the command waits for the next view.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.compareVersion(minVersion) }
        // afterApply runs only after every view has run the call. For this strategy that removes
        // the command, so a later attach does not compare the version again.
        viewCommands.afterApply(command)
    }

    /**
     * Same pattern: with two views attached, both run checkDeepLink, then the single queued
     * command is removed.
     */
    override fun checkDeepLink() {
        val command = CheckDeepLinkCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.checkDeepLink() }
        viewCommands.afterApply(command)
    }

    /**
     * If the presenter asks before any view is attached, the Branch session starts only once a
     * view attaches and the queued command is applied.
     */
    override fun initBranch() {
        val command = InitBranchCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.initBranch() }
        viewCommands.afterApply(command)
    }

    override fun showMainScreen() {
        val command = ShowMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMainScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * deepLink is captured in the command, so a queued call replays with the same string,
     * including an empty one.
     */
    override fun showLogin(deepLink: String) {
        val command = ShowLoginCommand(deepLink)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLogin(deepLink) }
        viewCommands.afterApply(command)
    }

    override fun startWebDeepLink(uri: Uri) {
        val command = StartWebDeepLinkCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.startWebDeepLink(uri) }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds params by reference, so a queued replay sees the JSONObject as it is at
     * replay time.
     */
    override fun startBranchDeepLink(params: JSONObject) {
        val command = StartBranchDeepLinkCommand(params)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.startBranchDeepLink(params) }
        viewCommands.afterApply(command)
    }

    override fun startBranchDeepLinkWithFilter(uri: Uri) {
        val command = StartBranchDeepLinkWithFilterCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.startBranchDeepLinkWithFilter(uri) }
        viewCommands.afterApply(command)
    }

    override fun showLoginAndDeferLink(uri: Uri) {
        val command = ShowLoginAndDeferLinkCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoginAndDeferLink(uri) }
        viewCommands.afterApply(command)
    }

    /**
     * This overload gets its own command class, but its tag is the same as the Uri overload's.
     */
    override fun showLoginAndDeferLink(params: JSONObject) {
        val command = ShowLoginAndDeferLinkParamsCommand(params)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoginAndDeferLink(params) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command keeps its arguments as fields and, in apply, calls the SplashView method of the
     * same name. The string is the command's tag, and the strategy class decides how long the
     * command stays queued.
     */
    inner class CompareVersionCommand(val minVersion: Int) : ViewCommand<SplashView>(
            "compareVersion", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.compareVersion(minVersion)
        }
    }

    /**
     * Takes no arguments, so every queued instance replays the same way.
     */
    inner class CheckDeepLinkCommand() : ViewCommand<SplashView>(
            "checkDeepLink", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.checkDeepLink()
        }
    }

    inner class InitBranchCommand() : ViewCommand<SplashView>(
            "initBranch", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.initBranch()
        }
    }

    inner class ShowMainScreenCommand() : ViewCommand<SplashView>(
            "showMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.showMainScreen()
        }
    }

    inner class ShowLoginCommand(val deepLink: String) : ViewCommand<SplashView>(
            "showLogin", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.showLogin(deepLink)
        }
    }

    inner class StartWebDeepLinkCommand(val uri: Uri) : ViewCommand<SplashView>(
            "startWebDeepLink", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.startWebDeepLink(uri)
        }
    }

    inner class StartBranchDeepLinkCommand(val params: JSONObject) : ViewCommand<SplashView>(
            "startBranchDeepLink", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.startBranchDeepLink(params)
        }
    }

    /**
     * Its apply goes to startBranchDeepLinkWithFilter, which SplashActivity sends down the same
     * web-factory path as startWebDeepLink.
     */
    inner class StartBranchDeepLinkWithFilterCommand(val uri: Uri) : ViewCommand<SplashView>(
            "startBranchDeepLinkWithFilter", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.startBranchDeepLinkWithFilter(uri)
        }
    }

    inner class ShowLoginAndDeferLinkCommand(val uri: Uri) : ViewCommand<SplashView>(
            "showLoginAndDeferLink", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.showLoginAndDeferLink(uri)
        }
    }

    inner class ShowLoginAndDeferLinkParamsCommand(val params: JSONObject) : ViewCommand<SplashView>(
            "showLoginAndDeferLink", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SplashView) {
            view.showLoginAndDeferLink(params)
        }
    }
}

/*
 * Relays each ProfileView call to every attached view and records it as a command that can be
 * replayed later. Every method follows the same order: build a command, pass it to
 * viewCommands.beforeApply so its strategy can queue it, return early if no view is attached,
 * otherwise call each view directly, then let afterApply finish the strategy's bookkeeping. Each
 * inner command class stores the call's arguments, a tag and a strategy class, and its apply()
 * repeats the call on a given view, which is how queued calls reach a view attached afterwards.
 */
package com.galroza.rewardsapp.ui.main.profile

import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter
import com.galroza.rewardsapp.uimodels.content.ProfileUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ProfileView itself, so a presenter can call this object as if it were the view
 * whether or not a real view is currently attached.
 */
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    override fun hideOverlayLoading() {
        val command = HideOverlayLoadingCommand()
        // This must run before the view check, so that with no view attached the command is still
        // queued and reaches a view that attaches later.
        viewCommands.beforeApply(command)

        // With no views attached, afterApply is skipped as well. A OneExecutionStateStrategy
        // command is therefore not yet removed and stays pending until a view receives it.
        if (hasNotView()) return

        for (view in views) {
            view.hideOverlayLoading()
        }

        // For OneExecutionStateStrategy commands, this is where the command is dropped after
        // delivery, so it is not replayed to a later view.
        viewCommands.afterApply(command)
    }

    /**
     * redirectToLogin, removePresenter, savePresenter, showContent, showError and showLoading come
     * from the parent interfaces rather than from ProfileView's own declarations, but they follow
     * the same sequence.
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

    override fun removePresenter(presenter: MainTabPresenter) {
        val command = RemovePresenterCommand(presenter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.removePresenter(presenter)
        }

        viewCommands.afterApply(command)
    }

    override fun savePresenter(presenter: MainTabPresenter) {
        val command = SavePresenterCommand(presenter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.savePresenter(presenter)
        }

        viewCommands.afterApply(command)
    }

    override fun setPoints(points: Double) {
        // The points value is stored in the command, so a replay delivers the number given at call
        // time. For example, setPoints(250.0) and then setPoints(300.0) leave only the 300.0
        // command under AddToEndSingleStrategy, and a newly attached view receives 300.0.
        val command = SetPointsCommand(points)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPoints(points)
        }

        viewCommands.afterApply(command)
    }

    override fun setProfileData(profileResponse: ProfileUIModel) {
        // AddToEndSingleStrategy keeps only the newest SetProfileDataCommand, so a view that
        // attaches later gets just the latest profile rather than every earlier update.
        val command = SetProfileDataCommand(profileResponse)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setProfileData(profileResponse)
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

    override fun showLoadingOverlay() {
        val command = ShowLoadingOverlayCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoadingOverlay()
        }

        viewCommands.afterApply(command)
    }

    override fun showLogin() {
        val command = ShowLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLogin()
        }

        viewCommands.afterApply(command)
    }

    override fun showPrivacyPolicy() {
        val command = ShowPrivacyPolicyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPrivacyPolicy()
        }

        viewCommands.afterApply(command)
    }

    override fun showTermsAndConditionsDialog() {
        val command = ShowTermsAndConditionsDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTermsAndConditionsDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the command's tag, and here it matches the method name.
     * The class argument selects the strategy that queues the command.
     */
    inner class ShowTermsAndConditionsDialogCommand : ViewCommand<ProfileView>(
        "showTermsAndConditionsDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.showTermsAndConditionsDialog()
        }
    }

    inner class ShowPrivacyPolicyCommand : ViewCommand<ProfileView>(
        "showPrivacyPolicy",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.showPrivacyPolicy()
        }
    }

    inner class ShowLoadingOverlayCommand : ViewCommand<ProfileView>(
        "showLoadingOverlay",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.showLoadingOverlay()
        }
    }

    inner class HideOverlayLoadingCommand : ViewCommand<ProfileView>(
        "hideOverlayLoading",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.hideOverlayLoading()
        }
    }

    inner class SetProfileDataCommand(
        val profileResponse: ProfileUIModel
    ) : ViewCommand<ProfileView>(
        "setProfileData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.setProfileData(profileResponse)
        }
    }

    inner class SetPointsCommand(
        val points: Double
    ) : ViewCommand<ProfileView>(
        "setPoints",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.setPoints(points)
        }
    }

    inner class ShowLoginCommand : ViewCommand<ProfileView>(
        "showLogin",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.showLogin()
        }
    }

    /**
     * Both presenter commands use OneExecutionStateStrategy. A save or remove that arrives with no
     * view attached is delivered once to the next view and then dropped.
     */
    inner class SavePresenterCommand(
        val presenter: MainTabPresenter
    ) : ViewCommand<ProfileView>(
        "savePresenter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.savePresenter(presenter)
        }
    }

    inner class RemovePresenterCommand(
        val presenter: MainTabPresenter
    ) : ViewCommand<ProfileView>(
        "removePresenter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.removePresenter(presenter)
        }
    }

    /**
     * ShowLoadingCommand, ShowErrorCommand and ShowContentCommand all pass the same tag
     * "ViewState" instead of their method names, and all use ReplaceByTagStrategy. That strategy
     * therefore receives one shared tag for these three screen states rather than three separate
     * ones.
     */
    inner class ShowLoadingCommand : ViewCommand<ProfileView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<ProfileView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<ProfileView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: ProfileView) {
            view.showContent()
        }
    }

    inner class RedirectToLoginCommand : ViewCommand<ProfileView>(
        "redirectToLogin",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * apply() is what replays a queued command, so it calls the same view method that the
         * direct path in redirectToLogin calls.
         */
        override fun apply(view: ProfileView) {
            view.redirectToLogin()
        }
    }
}

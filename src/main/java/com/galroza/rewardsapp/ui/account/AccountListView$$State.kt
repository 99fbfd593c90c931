/*
 * Records each call a presenter makes on AccountListView and forwards it to every attached view,
 * so that a view attaching later can be brought up to date. Each method builds a command and hands
 * it to viewCommands.beforeApply so its strategy can store it. It returns early when no view is
 * attached; otherwise it applies the call to each view and then calls afterApply so the strategy
 * can keep or drop the command. The inner command classes carry the call's arguments plus a tag
 * and strategy matching the annotations on AccountListView, and their apply methods are what
 * replays the stored commands on attach.
 */
package com.galroza.rewardsapp.ui.account

import android.net.Uri
import com.galroza.rewardsapp.uimodels.profile.CardUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Every method writes into the same viewCommands queue, so the presenter's call order, as adjusted
 * by each command's strategy, is the order in which an attaching view receives the calls.
 */
class `AccountListView$$State` : MvpViewState<AccountListView>(), AccountListView {

    /**
     * beforeApply runs before the hasNotView check so that a toast asked for while detached is
     * still queued; with OneExecutionStateStrategy it is shown once on the next attach and then
     * removed.
     */
    override fun showToast(messageResId: Int) {
        val command = ShowToastCommand(messageResId)
        viewCommands.beforeApply(command)
        // When no view is attached, afterApply is skipped on purpose, because the command must
        // stay stored until a view attaches and it is replayed.
        if (hasNotView())
            return
        // Every attached view receives the call, not only the most recent one.
        views.forEach { view -> view.showToast(messageResId) }
        viewCommands.afterApply(command)
    }

    /**
     * Shares one tag with setCardsErrorState and bindCard, so ReplaceByTagStrategy handles these
     * three card states as a single group rather than storing them per method.
     */
    override fun showCardsButtonsLoading() {
        val command = ShowCardsButtonsLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.showCardsButtonsLoading() }
        viewCommands.afterApply(command)
    }

    override fun setCardsErrorState() {
        val command = SetCardsErrorStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.setCardsErrorState() }
        viewCommands.afterApply(command)
    }

    /**
     * The CardUIModel reference lives inside the command for as long as the strategy keeps it, and
     * that is the object a later view receives on replay.
     */
    override fun bindCard(card: CardUIModel) {
        val command = BindCardCommand(card)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.bindCard(card) }
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy only the latest subtitle survives: calling with "a" and then "b"
     * while detached replays only "b" on attach.
     */
    override fun setLogoutButtonSubtitle(text: String) {
        val command = SetLogoutButtonSubtitleCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.setLogoutButtonSubtitle(text) }
        viewCommands.afterApply(command)
    }

    override fun setManageCardButtonSubtitle(host: String) {
        val command = SetManageCardButtonSubtitleCommand(host)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.setManageCardButtonSubtitle(host) }
        viewCommands.afterApply(command)
    }

    /**
     * For example, badge counts 3 then 5 sent while detached leave one stored command, so the
     * attaching view shows 5 and never 3.
     */
    override fun bindNotificationsBadge(messageCount: Int) {
        val command = BindNotificationsBadgeCommand(messageCount)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.bindNotificationsBadge(messageCount) }
        viewCommands.afterApply(command)
    }

    override fun showTermsAndConditionsDialog() {
        val command = ShowTermsAndConditionsDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.showTermsAndConditionsDialog() }
        viewCommands.afterApply(command)
    }

    override fun showPrivacyPolicy() {
        val command = ShowPrivacyPolicyCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.showPrivacyPolicy() }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate one-shot commands, not one state: if both arrive while detached,
     * both replay in that order on attach, so the overlay ends hidden.
     */
    override fun showLoadingOverlay() {
        val command = ShowLoadingOverlayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.showLoadingOverlay() }
        viewCommands.afterApply(command)
    }

    override fun hideOverlayLoading() {
        val command = HideOverlayLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.hideOverlayLoading() }
        viewCommands.afterApply(command)
    }

    override fun openPcrScreen() {
        val command = OpenPcrScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.openPcrScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * The Uri is captured in the command, so replay opens exactly the value the presenter passed.
     */
    override fun openBrowser(url: Uri) {
        val command = OpenBrowserCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.openBrowser(url) }
        viewCommands.afterApply(command)
    }

    override fun startSplashActivity() {
        val command = StartSplashActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.startSplashActivity() }
        viewCommands.afterApply(command)
    }

    /**
     * This method comes from TokenExpirationView rather than AccountListView itself, and like the
     * other navigation calls it is run once.
     */
    override fun redirectToLogin() {
        val command = RedirectToLoginCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        views.forEach { it.redirectToLogin() }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the tag; for one-shot commands it is simply the method
     * name.
     */
    inner class ShowToastCommand(
        val messageResId: Int
    ) : ViewCommand<AccountListView>("showToast", OneExecutionStateStrategy::class.java) {
        /**
         * Replay calls apply on a newly attached view, repeating the presenter's call with the
         * stored argument.
         */
        override fun apply(view: AccountListView) {
            return view.showToast(messageResId)
        }
    }

    /**
     * All three card commands pass the tag AccountListViewState, which must stay identical to the
     * tag in the interface annotations.
     */
    inner class ShowCardsButtonsLoadingCommand : ViewCommand<AccountListView>(
        "AccountListViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.showCardsButtonsLoading()
        }
    }

    inner class SetCardsErrorStateCommand : ViewCommand<AccountListView>(
        "AccountListViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.setCardsErrorState()
        }
    }

    inner class BindCardCommand(
        val card: CardUIModel
    ) : ViewCommand<AccountListView>(
        "AccountListViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.bindCard(card)
        }
    }

    /**
     * AddToEndSingleStrategy uses this tag to find the earlier copy to remove, so the tag must
     * stay distinct from setManageCardButtonSubtitle's tag or the two subtitles would replace each
     * other.
     */
    inner class SetLogoutButtonSubtitleCommand(
        val text: String
    ) : ViewCommand<AccountListView>(
        "setLogoutButtonSubtitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.setLogoutButtonSubtitle(text)
        }
    }

    inner class SetManageCardButtonSubtitleCommand(
        val host: String
    ) : ViewCommand<AccountListView>(
        "setManageCardButtonSubtitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.setManageCardButtonSubtitle(host)
        }
    }

    inner class BindNotificationsBadgeCommand(
        val messageCount: Int
    ) : ViewCommand<AccountListView>(
        "bindNotificationsBadge",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.bindNotificationsBadge(messageCount)
        }
    }

    inner class ShowTermsAndConditionsDialogCommand : ViewCommand<AccountListView>(
        "showTermsAndConditionsDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.showTermsAndConditionsDialog()
        }
    }

    inner class ShowPrivacyPolicyCommand : ViewCommand<AccountListView>(
        "showPrivacyPolicy",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.showPrivacyPolicy()
        }
    }

    inner class OpenPcrScreenCommand : ViewCommand<AccountListView>(
        "openPcrScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.openPcrScreen()
        }
    }

    inner class ShowLoadingOverlayCommand : ViewCommand<AccountListView>(
        "showLoadingOverlay",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.showLoadingOverlay()
        }
    }

    inner class HideOverlayLoadingCommand : ViewCommand<AccountListView>(
        "hideOverlayLoading",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.hideOverlayLoading()
        }
    }

    /**
     * Dropped after it has run, so a re-attach does not open this url again.
     */
    inner class OpenBrowserCommand(
        val url: Uri
    ) : ViewCommand<AccountListView>(
        "openBrowser",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.openBrowser(url)
        }
    }

    inner class StartSplashActivityCommand : ViewCommand<AccountListView>(
        "startSplashActivity",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.startSplashActivity()
        }
    }

    inner class RedirectToLoginCommand : ViewCommand<AccountListView>(
        "redirectToLogin",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AccountListView) {
            return view.redirectToLogin()
        }
    }
}

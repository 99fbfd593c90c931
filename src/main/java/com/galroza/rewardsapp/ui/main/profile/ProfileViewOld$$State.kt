/*
 * Mirrors every ProfileViewOld call into a Moxy command, so the presenter can call the view
 * whether or not one is attached. Each override wraps its call in a Command that carries a tag and
 * a strategy. send records the command, runs it on every attached view, and then lets the strategy
 * drop it or keep it for views that attach later. The three card commands share one tag, while
 * every other command is tagged with its own method name.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.net.Uri

import com.galroza.rewardsapp.uimodels.profile.CardUIModel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Each call is queued with beforeApply, sent to the attached views, then left to its strategy by
 * afterApply.
 */
class `ProfileViewOld$$State` : MvpViewState<ProfileViewOld>(), ProfileViewOld {

    /**
     * beforeApply runs even when no view is attached, so a command issued while detached stays in
     * the queue and is replayed when a view attaches.
     */
    private fun send(command: ViewCommand<ProfileViewOld>) {
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, so a one-shot command such as showToast stays
        // queued until the next attach instead of being lost.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            command.apply(view)
        }
        // For OneExecutionStateStrategy this removes the command that just ran, so it is not
        // replayed to a later view.
        viewCommands.afterApply(command)
    }

    override fun redirectToLogin() = send(Command("redirectToLogin", OneExecutionStateStrategy::class.java) { it.redirectToLogin() })

    /**
     * bindCard, setCardsErrorState and showCardsButtonsLoading share CARDS_TAG, so each replaces
     * whichever of the three was queued before; for example, loading followed by bind leaves only
     * the bind to replay.
     */
    override fun bindCard(card: CardUIModel) = send(Command(ProfileViewOld.CARDS_TAG, AddToEndSingleTagStrategy::class.java) { it.bindCard(card) })

    override fun setCardsErrorState() = send(Command(ProfileViewOld.CARDS_TAG, AddToEndSingleTagStrategy::class.java) { it.setCardsErrorState() })

    override fun showCardsButtonsLoading() =
        send(Command(ProfileViewOld.CARDS_TAG, AddToEndSingleTagStrategy::class.java) { it.showCardsButtonsLoading() })

    override fun setManageCardButtonSubtitle(host: String) =
        send(Command("setManageCardButtonSubtitle", AddToEndSingleTagStrategy::class.java) { it.setManageCardButtonSubtitle(host) })

    override fun bindNotificationsBadge(messageCount: Int) =
        send(Command("bindNotificationsBadge", AddToEndSingleTagStrategy::class.java) { it.bindNotificationsBadge(messageCount) })

    override fun setLogoutButtonSubtitle(text: String) =
        send(Command("setLogoutButtonSubtitle", AddToEndSingleTagStrategy::class.java) { it.setLogoutButtonSubtitle(text) })

    override fun showToast(messageResId: Int) = send(Command("showToast", OneExecutionStateStrategy::class.java) { it.showToast(messageResId) })

    override fun showLoadingOverlay() = send(Command("showLoadingOverlay", OneExecutionStateStrategy::class.java) { it.showLoadingOverlay() })

    override fun hideOverlayLoading() = send(Command("hideOverlayLoading", OneExecutionStateStrategy::class.java) { it.hideOverlayLoading() })

    override fun openBrowser(url: Uri) = send(Command("openBrowser", OneExecutionStateStrategy::class.java) { it.openBrowser(url) })

    override fun openPcrScreen() = send(Command("openPcrScreen", OneExecutionStateStrategy::class.java) { it.openPcrScreen() })

    override fun showTermsAndConditionsDialog() =
        send(Command("showTermsAndConditionsDialog", OneExecutionStateStrategy::class.java) { it.showTermsAndConditionsDialog() })

    override fun showPrivacyPolicy() = send(Command("showPrivacyPolicy", OneExecutionStateStrategy::class.java) { it.showPrivacyPolicy() })

    /**
     * call captures the original arguments, so a replay repeats the same values. Moxy reads the
     * strategy class from each command.
     */
    inner class Command(tag: String, strategy: Class<out StateStrategy>, private val call: (ProfileViewOld) -> Unit) :
        ViewCommand<ProfileViewOld>(tag, strategy) {
        override fun apply(view: ProfileViewOld) = call(view)
    }
}

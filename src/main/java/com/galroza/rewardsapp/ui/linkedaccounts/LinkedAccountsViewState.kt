/*
 * Records each LinkedAccountsView call as a command object and forwards it to whichever views are
 * attached, so the presenter can call the view before one exists or while it is being recreated.
 * Each override builds a command, lets the command queue apply that command's strategy, and
 * returns early when no view is attached. Otherwise it calls the same method on every attached
 * view and then lets the strategy prune the queue. The inner command classes carry the call's
 * arguments, a tag and a strategy class, and replay the call through apply when a view attaches
 * later.
 */
package com.galroza.rewardsapp.ui.linkedaccounts

import com.galroza.rewardsapp.network.models.discregistration.ApiLinkStatusModel
import com.galroza.rewardsapp.network.models.discregistration.ApiUnlinkMoviesAnywhereModel
import com.galroza.rewardsapp.network.models.discregistration.MoviesAnywhereAuthModel
import com.galroza.rewardsapp.network.models.passes.ApiPassCompletionStepsModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Views and the command queue come from MvpViewState. Each command class names the same strategy
 * as the annotation on its interface method; keeping the two in step keeps the declared and actual
 * replay behavior alike.
 */
class `LinkedAccountsView$$State` : MvpViewState<LinkedAccountsView>(), LinkedAccountsView {

    override fun setTwitterSwitchSilent(checked: Boolean) {
        val command = SetTwitterSwitchSilentCommand(checked)
        // The strategy's beforeApply runs first, so the command is queued, or replaces earlier
        // entries, even when no view is attached, and can be replayed on attach.
        viewCommands.beforeApply(command)
        // With no attached view the call stops here and afterApply is skipped, so a one-execution
        // command stays queued until a view attaches and receives it.
        if(hasNotView()) return
        // Attached views get the call directly, not through the command's apply.
        views.forEach { it.setTwitterSwitchSilent(checked) }
        // afterApply lets the strategy drop the delivered command: OneExecutionStateStrategy
        // removes it, while AddToEndSingleStrategy keeps it for views that attach later.
        viewCommands.afterApply(command)
    }

    /**
     * The unlink result stays queued after delivery, so a view attached later is handed the latest
     * one again.
     */
    override fun movesAnywhereUnliked(apiUnlinkMoviesAnywhereModel: ApiUnlinkMoviesAnywhereModel) {
        val command = MovesAnywhereUnlikedCommand(apiUnlinkMoviesAnywhereModel)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.movesAnywhereUnliked(apiUnlinkMoviesAnywhereModel) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest url and auth pair is kept, and it is replayed to each view that attaches
     * afterwards rather than delivered just once.
     */
    override fun redirectToMoviesAnywhereLink(url: String, moviesAnywhereAuthModel: MoviesAnywhereAuthModel) {
        val command = RedirectToMoviesAnywhereLinkCommand(url,moviesAnywhereAuthModel)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.redirectToMoviesAnywhereLink(url,moviesAnywhereAuthModel) }
        viewCommands.afterApply(command)
    }

    override fun setMoviesAnywhereSwitch(linkStatus: ApiLinkStatusModel) {
        val command = SetMoviesAnywhereSwitchCommand(linkStatus)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.setMoviesAnywhereSwitch(linkStatus) }
        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments but still keeps one queued entry, so a recreated view hides its cards
     * again.
     */
    override fun hideCards() {
        val command = HideCardsCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.hideCards() }
        viewCommands.afterApply(command)
    }

    override fun bindSectionRecycler(banners: ApiPassCompletionStepsModel) {
        val command = BindSectionRecyclerCommand(banners)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.bindSectionRecycler(banners) }
        viewCommands.afterApply(command)
    }

    /**
     * The resource id is delivered once; if no view is attached, the toast waits in the queue for
     * the next attach and is then removed.
     */
    override fun showToast(messageResId: Int) {
        val command = ShowToastCommand(messageResId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showToast(messageResId) }
        viewCommands.afterApply(command)
    }

    override fun setTwitterSwitch(checked: Boolean) {
        val command = SetTwitterSwitchCommand(checked)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.setTwitterSwitch(checked) }
        viewCommands.afterApply(command)
    }

    override fun setFacebookSwitchSilent(checked: Boolean) {
        val command = SetFacebookSwitchSilentCommand(checked)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.setFacebookSwitchSilent(checked) }
        viewCommands.afterApply(command)
    }

    override fun setFacebookSwitchChecked(checked: Boolean) {
        val command = SetFacebookSwitchCheckedCommand(checked)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.setFacebookSwitchChecked(checked) }
        viewCommands.afterApply(command)
    }

    override fun hideOverlayLoading() {
        val command = HideOverlayLoadingCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.hideOverlayLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate one-execution commands that queue in call order. If both arrive
     * while detached, both replay on attach, show first and then hide, leaving the overlay hidden.
     */
    override fun showOverlayLoading() {
        val command = ShowOverlayLoadingCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showOverlayLoading() }
        viewCommands.afterApply(command)
    }

    override fun showPSNWebView() {
        val command = ShowPSNWebViewCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showPSNWebView() }
        viewCommands.afterApply(command)
    }

    override fun bindProfileInfo(profile: ProfileUIModel) {
        val command = BindProfileInfoCommand(profile)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.bindProfileInfo(profile) }
        viewCommands.afterApply(command)
    }

    override fun updateSenLinkInfo(profile: ProfileUIModel) {
        val command = UpdateSenLinkInfoCommand(profile)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.updateSenLinkInfo(profile) }
        viewCommands.afterApply(command)
    }

    /**
     * The loading, error and content overrides follow the same steps; their commands share one
     * tag, covered below.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showLoading() }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showError() }
        viewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach { it.showContent() }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy matches queued entries by command class, so a second bindProfileInfo
     * call removes the first from the queue and only the newest profile is replayed.
     */
    inner class BindProfileInfoCommand(val profile: ProfileUIModel)
        : ViewCommand<LinkedAccountsView>("bindProfileInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.bindProfileInfo(profile)
        }
    }

    /**
     * This is a separate class from BindProfileInfoCommand, so both profile bindings can sit in
     * the queue at once, each holding its own latest profile.
     */
    inner class UpdateSenLinkInfoCommand(val profile: ProfileUIModel)
        : ViewCommand<LinkedAccountsView>("updateSenLinkInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.updateSenLinkInfo(profile)
        }
    }

    /**
     * Has no arguments; it runs once and then leaves the queue.
     */
    inner class ShowPSNWebViewCommand : ViewCommand<LinkedAccountsView>("showPSNWebView",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.showPSNWebView()
        }
    }

    inner class ShowOverlayLoadingCommand : ViewCommand<LinkedAccountsView>("showOverlayLoading",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.showOverlayLoading()
        }
    }

    inner class HideOverlayLoadingCommand : ViewCommand<LinkedAccountsView>("hideOverlayLoading",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.hideOverlayLoading()
        }
    }

    /**
     * The plain and silent setters are distinct command classes, so they queue independently and
     * replay in call order when a view attaches.
     */
    inner class SetFacebookSwitchCheckedCommand(val checked: Boolean)
        : ViewCommand<LinkedAccountsView>("setFacebookSwitchChecked", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.setFacebookSwitchChecked(checked)
        }
    }

    inner class SetFacebookSwitchSilentCommand(val checked: Boolean)
        : ViewCommand<LinkedAccountsView>("setFacebookSwitchSilent", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.setFacebookSwitchSilent(checked)
        }
    }

    inner class SetTwitterSwitchCommand(val checked: Boolean)
        : ViewCommand<LinkedAccountsView>("setTwitterSwitch", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.setTwitterSwitch(checked)
        }
    }

    inner class SetTwitterSwitchSilentCommand(val checked: Boolean)
        : ViewCommand<LinkedAccountsView>("setTwitterSwitchSilent", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.setTwitterSwitchSilent(checked)
        }
    }

    /**
     * Holds only the resource id; turning it into text is left to the view.
     */
    inner class ShowToastCommand(val messageResId: Int)
        : ViewCommand<LinkedAccountsView>("showToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.showToast(messageResId)
        }
    }

    /**
     * Holds a reference to the banners model, so on replay the view binds that same instance
     * again.
     */
    inner class BindSectionRecyclerCommand(val banners: ApiPassCompletionStepsModel)
        : ViewCommand<LinkedAccountsView>("bindSectionRecycler", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.bindSectionRecycler(banners)
        }
    }

    inner class HideCardsCommand
        : ViewCommand<LinkedAccountsView>("hideCards", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.hideCards()
        }
    }

    /**
     * Only the most recent link status survives in the queue, since each new command of this class
     * replaces the previous one.
     */
    inner class SetMoviesAnywhereSwitchCommand(val linkStatus: ApiLinkStatusModel)
        : ViewCommand<LinkedAccountsView>("setMoviesAnywhereSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LinkedAccountsView) {
            view.setMoviesAnywhereSwitch(linkStatus)
        }
    }

    inner class RedirectToMoviesAnywhereLinkCommand(val url: String, val moviesAnywhereAuthModel: MoviesAnywhereAuthModel)
        : ViewCommand<LinkedAccountsView>("redirectToMoviesAnywhereLink", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LinkedAccountsView) {
            view.redirectToMoviesAnywhereLink(url,moviesAnywhereAuthModel)
        }
    }
    /**
     * Stays queued after delivery and replays to every later attach until another unlink result
     * replaces it.
     */
    inner class MovesAnywhereUnlikedCommand(val apiUnlinkMoviesAnywhereModel: ApiUnlinkMoviesAnywhereModel)
        : ViewCommand<LinkedAccountsView>("movesAnywhereUnliked", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.movesAnywhereUnliked(apiUnlinkMoviesAnywhereModel)
        }
    }

    /**
     * The loading, error and content commands all pass the tag ViewState with
     * ReplaceByTagStrategy, so a tag-keyed strategy handles them as one group. Which earlier
     * entries are removed is decided by that strategy class.
     */
    inner class ShowLoadingCommand : ViewCommand<LinkedAccountsView>("ViewState",
            ReplaceByTagStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<LinkedAccountsView>("ViewState",
            ReplaceByTagStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<LinkedAccountsView>("ViewState",
            ReplaceByTagStrategy::class.java) {

        override fun apply(view: LinkedAccountsView) {
            view.showContent()
        }
    }
}

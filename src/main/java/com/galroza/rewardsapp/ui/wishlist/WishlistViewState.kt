/*
 * Implements the wishlist view contract as a Moxy view state that records each call as a command
 * and forwards it to every attached view. Each method builds its command and hands it to
 * viewCommands.beforeApply so the strategy can queue it. It returns early when no view is
 * attached; otherwise it calls the same method on each view and then calls afterApply so the
 * strategy can drop or keep the command. The inner command classes hold the call's arguments and
 * replay them through apply when a view attaches later.
 */
package com.galroza.rewardsapp.ui.wishlist

import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Holds a queue of commands rather than UI state, so calls made while no view is attached can
 * still reach a view that attaches later.
 */
class `WishlistView$$State` : MvpViewState<WishlistView>(),
                          WishlistView {

    override fun showOverlayLoading() {
        val command = ShowOverlayLoadingCommand()
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and can be replayed on attach.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so a one-shot command stays queued until a
        // view attaches and receives it.
        if (hasNotView()) return

        views.forEach {
            it.showOverlayLoading()
        }

        // Under OneExecutionStateStrategy this removes the command, so a later reattach does not
        // show the overlay again.
        viewCommands.afterApply(command)
    }

    override fun hideOverlayLoading() {
        val command = HideOverlayLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideOverlayLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun notifyItemRemoved(position: Int) {
        val command = NotifyItemRemovedCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.notifyItemRemoved(position)
        }

        viewCommands.afterApply(command)
    }

    override fun showToast(message: Int) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToast(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        // The String overload gets its own command class, ShowToast1Command, because its argument
        // type differs from ShowToastCommand's Int field.
        val command = ShowToast1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showToast(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showEmptyView()
        }

        viewCommands.afterApply(command)
    }

    override fun bindWishlist(
            points: Double,
            wishlist: List<WishItemUIModel>
    ) {
        // The command stores the list reference it is given, so a replay passes the same list
        // object the caller handed over.
        val command =
                BindWishlistCommand(
                        points,
                        wishlist
                )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.bindWishlist(
                    points,
                    wishlist
            )
        }

        viewCommands.afterApply(command)
    }

    override fun showRemoveItemDialog(
            item: WishItemUIModel,
            position: Int
    ) {
        val command =
                ShowRemoveItemDialogCommand(
                        item,
                        position
                )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showRemoveItemDialog(
                    item,
                    position
            )
        }

        viewCommands.afterApply(command)
    }

    override fun openCartWebView() {
        val command = OpenCartWebViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openCartWebView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showContent, showError, showLoading and redirectToLogin are not declared in WishlistView, so
     * they come from ViewStateView and TokenExpirationView.
     */
    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showContent()
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Redirect is one-shot, so it is applied once and then dropped, and a reattached view is not
     * redirected again.
     */
    override fun redirectToLogin() {
        val command = RedirectToLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.redirectToLogin()
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest bindWishlist command; queuing a new one removes
     * the earlier one.
     */
    inner class BindWishlistCommand constructor(
            val points: Double,
            val wishlist: List<WishItemUIModel>
    ) : ViewCommand<WishlistView>(
            "bindWishlist",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.bindWishlist(
                    points,
                    wishlist
            )
        }
    }

    /**
     * Replays the dialog with the same item and position that were passed when it was requested.
     */
    inner class ShowRemoveItemDialogCommand constructor(
            val item: WishItemUIModel,
            val position: Int
    ) : ViewCommand<WishlistView>(
            "showRemoveItemDialog",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.showRemoveItemDialog(
                    item,
                    position
            )
        }
    }

    inner class OpenCartWebViewCommand : ViewCommand<WishlistView>(
            "openCartWebView",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.openCartWebView()
        }
    }

    /**
     * ShowContent, ShowError, ShowLoading and ShowEmptyView all share the "ViewState" tag and
     * ReplaceByTagStrategy. This tag is how these four screen states are grouped in the queue.
     */
    inner class ShowContentCommand : ViewCommand<WishlistView>(
            "ViewState",
            ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.showContent()
        }
    }

    inner class ShowErrorCommand : ViewCommand<WishlistView>(
            "ViewState",
            ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.showError()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<WishlistView>(
            "ViewState",
            ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.showLoading()
        }
    }

    /**
     * Show and hide overlay are separate one-shot commands, so each is dropped after it runs, and
     * a view that attaches after both have run gets neither.
     */
    inner class ShowOverlayLoadingCommand : ViewCommand<WishlistView>(
            "showOverlayLoading",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.showOverlayLoading()
        }
    }

    inner class HideOverlayLoadingCommand : ViewCommand<WishlistView>(
            "hideOverlayLoading",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.hideOverlayLoading()
        }
    }

    /**
     * The position is captured at call time; if replayed later, it is the index as it stood when
     * the call was made.
     */
    inner class NotifyItemRemovedCommand constructor(
            val position: Int
    ) : ViewCommand<WishlistView>(
            "notifyItemRemoved",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.notifyItemRemoved(position)
        }
    }

    inner class ShowToastCommand constructor(
            val message: Int
    ) : ViewCommand<WishlistView>(
            "showToast",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.showToast(message)
        }
    }

    /**
     * Shares the "showToast" tag with ShowToastCommand; both are one-shot and are removed after
     * they run.
     */
    inner class ShowToast1Command constructor(
            val message: String
    ) : ViewCommand<WishlistView>(
            "showToast",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.showToast(message)
        }
    }

    /**
     * The empty view joins the same "ViewState" tag group as content, error and loading.
     */
    inner class ShowEmptyViewCommand : ViewCommand<WishlistView>(
            "ViewState",
            ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.showEmptyView()
        }
    }

    inner class RedirectToLoginCommand : ViewCommand<WishlistView>(
            "redirectToLogin",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WishlistView) {
            view.redirectToLogin()
        }
    }
}

/*
 * Moxy view state for DashboardView. Each interface call becomes a ViewCommand that is first
 * offered to the viewCommands queue, then sent to every attached view, then reported back through
 * afterApply. The strategy and tag passed to each command's constructor decide what the queue
 * keeps for replay to a view that attaches later. The method overrides come first and the command
 * classes they build follow. Each override must build the command whose apply calls the same
 * interface method, or replay would call the wrong view method.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard

import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter
import com.galroza.rewardsapp.uimodels.OrderUIModel
import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.uimodels.passes.AllPassesUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * One queue is shared by all views, and every override follows the same order: beforeApply, view
 * check, dispatch to views, afterApply.
 */
class `DashboardView$$State` : MvpViewState<DashboardView>(), DashboardView {

    /**
     * Presenter registration goes through the queue as a one-shot command. With no view attached
     * it stays queued until one attaches, and it is removed after delivery.
     */
    override fun savePresenter(presenter: MainTabPresenter) {
        SavePresenterCommand(presenter).apply {
            // beforeApply runs before the view check so the command is recorded even when nothing
            // is attached.
            viewCommands.beforeApply(this)

            // The return exits savePresenter itself because apply is inline, so afterApply is
            // skipped for a command not yet delivered.
            if (hasNotView()) {
                return
            }

            views.forEach { it.savePresenter(presenter) }
            // afterApply lets the strategy drop a one-shot command once every attached view has
            // received it.
            viewCommands.afterApply(this)
        }
    }

    /**
     * This mirrors savePresenter with its own one-shot command, so a queued save and remove are
     * replayed in the order they were called.
     */
    override fun removePresenter(presenter: MainTabPresenter) {
        RemovePresenterCommand(presenter).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.removePresenter(presenter) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * showLoading, showError and showContent all build commands tagged "ViewState" with
     * ReplaceByTagStrategy, which keeps them apart from the section tags.
     */
    override fun showLoading() {
        ShowLoadingCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showLoading() }
            viewCommands.afterApply(this)
        }
    }

    override fun showError() {
        ShowErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showError() }
            viewCommands.afterApply(this)
        }
    }

    override fun showContent() {
        ShowContentCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showContent() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The redirect is one-shot: if no view is attached it waits in the queue and runs once on the
     * next attach.
     */
    override fun redirectToLogin() {
        RedirectToLoginCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.redirectToLogin() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Profile uses AddToEndSingleStrategy, so a new call replaces the queued profile command and a
     * reattached view gets only the latest profile and first name.
     */
    override fun bindProfile(profile: ProfileUIModel, firstName: String) {
        BindProfileCommand(profile, firstName).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.bindProfile(profile, firstName) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Section errors for profile and points are one-shot, so after a reattach the view replays the
     * last bindProfile but not the error.
     */
    override fun showProfileSectionError() {
        ShowProfileSectionErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showProfileSectionError() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * points is a Double while pointsGoal is a Long; both travel in one command, so the last pair
     * is replayed as a unit.
     */
    override fun bindPoints(points: Double, pointsGoal: Long) {
        BindPointsCommand(points, pointsGoal).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.bindPoints(points, pointsGoal) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This is one-shot like the profile error; the last bindPoints stays queued and replays
     * without the error.
     */
    override fun showPointsSectionError() {
        ShowPointsSectionErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showPointsSectionError() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The wishlist bind carries pointsBalance alongside the list, so the queued state keeps the
     * balance the list was bound with.
     */
    override fun bindWishlist(wishlist: List<WishItemUIModel>, pointsBalance: Double) {
        BindWishlistCommand(wishlist, pointsBalance).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.bindWishlist(wishlist, pointsBalance) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This uses the same "wishlist_state_tag" as BindWishlistCommand, so both commands reach
     * ReplaceByTagStrategy under one tag.
     */
    override fun showWishlistSectionError() {
        ShowWishlistSectionErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showWishlistSectionError() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Points activity, passes and orders follow the wishlist pattern, where the bind and the error
     * share a per-section tag.
     */
    override fun bindPointsActivity(activity: List<PointsActivityUIModel>) {
        BindPointsActivityCommand(activity).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.bindPointsActivity(activity) }
            viewCommands.afterApply(this)
        }
    }

    override fun showPointsActivitySectionError() {
        ShowPointsActivitySectionErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showPointsActivitySectionError() }
            viewCommands.afterApply(this)
        }
    }

    override fun bindPasses(passes: AllPassesUIModel) {
        BindPassesCommand(passes).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.bindPasses(passes) }
            viewCommands.afterApply(this)
        }
    }

    override fun showPassesSectionError() {
        ShowPassesSectionErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showPassesSectionError() }
            viewCommands.afterApply(this)
        }
    }

    override fun bindOrders(orders: List<OrderUIModel>) {
        BindOrdersCommand(orders).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.bindOrders(orders) }
            viewCommands.afterApply(this)
        }
    }

    override fun showOrdersSectionError() {
        ShowOrdersSectionErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showOrdersSectionError() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The goal update error is one-shot and has no tag partner, so it never touches the points
     * state kept by bindPoints.
     */
    override fun showPointsGoalUpdateError() {
        ShowPointsGoalUpdateErrorCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.showPointsGoalUpdateError() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The pass is kept inside the command. With no view attached it is delivered to the next view
     * that attaches, then dropped.
     */
    override fun openPassDetailsScreen(pass: PassUIModel) {
        OpenPassDetailsScreenCommand(pass).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) {
                return
            }

            views.forEach { it.openPassDetailsScreen(pass) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Command classes hold the call's arguments and replay them through apply. The first
     * constructor argument is the tag and the second is the strategy class.
     */
    inner class SavePresenterCommand(val presenter: MainTabPresenter) : ViewCommand<DashboardView>("savePresenter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.savePresenter(presenter)
        }
    }

    /**
     * This carries the same presenter that removePresenter received, unchanged, to each view on
     * apply.
     */
    inner class RemovePresenterCommand(val presenter: MainTabPresenter) : ViewCommand<DashboardView>("removePresenter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.removePresenter(presenter)
        }
    }

    inner class ShowLoadingCommand : ViewCommand<DashboardView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<DashboardView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<DashboardView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.showContent()
        }
    }

    inner class RedirectToLoginCommand : ViewCommand<DashboardView>("redirectToLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.redirectToLogin()
        }
    }

    /**
     * For AddToEndSingleStrategy the tag is just the method name, and only the newest
     * BindProfileCommand is kept.
     */
    inner class BindProfileCommand(val profile: ProfileUIModel, val firstName: String) : ViewCommand<DashboardView>("bindProfile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.bindProfile(profile, firstName)
        }
    }

    inner class ShowProfileSectionErrorCommand : ViewCommand<DashboardView>("showProfileSectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.showProfileSectionError()
        }
    }

    /**
     * Both numbers are kept as given; no rounding or conversion happens in the command.
     */
    inner class BindPointsCommand(val points: Double, val pointsGoal: Long) : ViewCommand<DashboardView>("bindPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.bindPoints(points, pointsGoal)
        }
    }

    inner class ShowPointsSectionErrorCommand : ViewCommand<DashboardView>("showPointsSectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.showPointsSectionError()
        }
    }

    /**
     * The tag literal equals WISHLIST_STATE_TAG in DashboardView, which is private there and so is
     * repeated here as a string.
     */
    inner class BindWishlistCommand(val wishlist: List<WishItemUIModel>, val pointsBalance: Double) : ViewCommand<DashboardView>("wishlist_state_tag", ReplaceByTagStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.bindWishlist(wishlist, pointsBalance)
        }
    }

    inner class ShowWishlistSectionErrorCommand : ViewCommand<DashboardView>("wishlist_state_tag", ReplaceByTagStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.showWishlistSectionError()
        }
    }

    /**
     * This matches POINTS_ACTIVITY_STATE_TAG, and ShowPointsActivitySectionErrorCommand below must
     * keep the same string.
     */
    inner class BindPointsActivityCommand(val activity: List<PointsActivityUIModel>) : ViewCommand<DashboardView>("points_activity_state_tag", ReplaceByTagStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.bindPointsActivity(activity)
        }
    }

    inner class ShowPointsActivitySectionErrorCommand : ViewCommand<DashboardView>("points_activity_state_tag", ReplaceByTagStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.showPointsActivitySectionError()
        }
    }

    /**
     * This matches PASSES_STATE_TAG, which it shares with ShowPassesSectionErrorCommand.
     */
    inner class BindPassesCommand(val passes: AllPassesUIModel) : ViewCommand<DashboardView>("passes_state_tag", ReplaceByTagStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.bindPasses(passes)
        }
    }

    inner class ShowPassesSectionErrorCommand : ViewCommand<DashboardView>("passes_state_tag", ReplaceByTagStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.showPassesSectionError()
        }
    }

    /**
     * This matches ORDERS_STATE_TAG, which it shares with ShowOrdersSectionErrorCommand.
     */
    inner class BindOrdersCommand(val orders: List<OrderUIModel>) : ViewCommand<DashboardView>("orders_state_tag", ReplaceByTagStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.bindOrders(orders)
        }
    }

    /**
     * This has the same tag as BindOrdersCommand; keep the two strings equal.
     */
    inner class ShowOrdersSectionErrorCommand : ViewCommand<DashboardView>("orders_state_tag", ReplaceByTagStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.showOrdersSectionError()
        }
    }

    inner class ShowPointsGoalUpdateErrorCommand : ViewCommand<DashboardView>("showPointsGoalUpdateError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.showPointsGoalUpdateError()
        }
    }

    /**
     * This is one-shot: it is removed from the queue after apply, so the details screen is not
     * reopened on replay.
     */
    inner class OpenPassDetailsScreenCommand(val pass: PassUIModel) : ViewCommand<DashboardView>("openPassDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DashboardView) {
            view.openPassDetailsScreen(pass)
        }
    }
}

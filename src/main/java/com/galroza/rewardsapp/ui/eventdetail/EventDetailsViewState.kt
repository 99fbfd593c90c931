/*
 * Implements EventDetailsView as a Moxy view state that sits between the presenter and the
 * attached views. Each call is wrapped in a ViewCommand, handed to its strategy through
 * viewCommands.beforeApply, forwarded to every attached view, and then passed to
 * viewCommands.afterApply. The commands are inner classes that store the call's arguments and
 * replay them through apply, so MvpViewState can bring a newly attached view up to date from the
 * queue. The tag and strategy class given in each command's constructor decide whether that
 * command survives in the queue after it runs.
 */
package com.galroza.rewardsapp.ui.eventdetail

import com.facebook.share.model.ShareLinkContent
import com.galroza.rewardsapp.uimodels.eventdetail.EventsDetailUIModel
import com.galroza.rewardsapp.uimodels.eventdetail.SeatData
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EventDetailsView$$State` : MvpViewState<EventDetailsView>(), EventDetailsView {

    /**
     * Every override below keeps this order. beforeApply runs before any view is touched, so the
     * strategy records the command even when nothing is attached. The early return on hasNotView
     * skips afterApply, which leaves a one-shot command queued until a view attaches.
     */
    override fun showToast(res: Int) {

        val command = ShowToastCommand(res)

        viewCommands.beforeApply(command)

        // With no attached view the command only sits in the queue, and MvpViewState applies it
        // when a view attaches.
        if (hasNotView()) return

        // More than one view can be attached, and each receives the same arguments.
        for (view in views) {
            view.showToast(res)
        }

        // Under OneExecutionStateStrategy this removes the command that just ran, so a reattached
        // view does not show the toast again. Under AddToEndSingleStrategy the command stays
        // queued.
        viewCommands.afterApply(command)
    }

    /**
     * The String overload gets its own command class, ShowToast1Command, but shares the tag
     * "showToast". This does not merge the two toasts, because OneExecutionStateStrategy removes
     * each command on its own after it runs.
     */
    override fun showToast(message: String) {

        val command = ShowToast1Command(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showToast(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showLoading, showError and showContent are not declared in EventDetailsView, so they come
     * through ViewStateView. Their commands share the tag "ViewState" and go to
     * ReplaceByTagStrategy rather than a Moxy strategy.
     */
    override fun showLoading() {

        val command = ShowLoadingCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showLoading()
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

    /**
     * showLoading, showError and showContent all queue commands under the one "ViewState" tag, so
     * what remains for the next attach is decided by ReplaceByTagStrategy and not by method name.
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

    /**
     * Overlay commands are one-shot. If both show and hide are called while detached, an attaching
     * view runs them in queue order, show then hide. If the view detaches after the overlay
     * appeared, a reattached view does not get it back.
     */
    override fun showOverlayLoading() {

        val command = ShowOverlayLoadingCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showOverlayLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun hideOverlayLoading() {

        val command = HideOverlayLoadingCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.hideOverlayLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideLoading is a one-shot command with its own tag, separate from the "ViewState" group that
     * showLoading belongs to.
     */
    override fun hideLoading() {

        val command = HideLoadingCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun openLoginScreen() {

        val command = OpenLoginScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.openLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the url, so a share requested while detached reaches the next attached
     * view with the same url.
     */
    override fun shareViaEmail(url: String) {

        val command = ShareViaEmailCommand(url)

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.shareViaEmail(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The ShareLinkContent object is held by the command until a view applies it.
     */
    override fun showFacebookShareDialog(shareContent: ShareLinkContent) {

        val command = ShowFacebookShareDialogCommand(shareContent)

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showFacebookShareDialog(shareContent)
        }

        viewCommands.afterApply(command)
    }

    override fun showFacebookLogin() {

        val command = ShowFacebookLoginCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showFacebookLogin()
        }

        viewCommands.afterApply(command)
    }

    override fun showTwitterDialog(link: String) {

        val command = ShowTwitterDialogCommand(link)

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showTwitterDialog(link)
        }

        viewCommands.afterApply(command)
    }

    override fun showTwitterLogin() {

        val command = ShowTwitterLoginCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showTwitterLogin()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This replaces any earlier ShowDataCommand in the queue. Each AddToEndSingleStrategy method
     * below does the same, matched only against commands of its own tag.
     */
    override fun showData(eventDetail: EventsDetailUIModel) {

        val command = ShowDataCommand(eventDetail)

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showData(eventDetail)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps this same ArrayList instance, so changes made to the list after this call
     * are seen when the command is replayed.
     */
    override fun showSeatsData(data: ArrayList<SeatData>) {

        val command = ShowSeatsDataCommand(data)

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showSeatsData(data)
        }

        viewCommands.afterApply(command)
    }

    override fun sortTickets(position: Int) {

        val command = SortTicketsCommand(position)

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.sortTickets(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command is not removed after it runs, so each later attach calls showVenueMapDialog
     * again.
     */
    override fun showVenueMapDialog() {

        val command = ShowVenueMapDialogCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showVenueMapDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also replayed on every attach, since its command stays queued under AddToEndSingleStrategy.
     */
    override fun makeVisibleView() {

        val command = MakeVisibleViewCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.makeVisibleView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * openCheckoutWebView and openCheckoutPage are one-shot, so navigation to checkout happens
     * once even if the screen is recreated.
     */
    override fun openCheckoutWebView(url: String) {

        val command = OpenCheckoutWebViewCommand(url)

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.openCheckoutWebView(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both arguments travel in one command, so a replay sets the item count and basket id
     * together. A later call with other values replaces the earlier command whole.
     */
    override fun setBasketSize(itemsNumber: Int, basketId: String) {

        val command = SetBasketSizeCommand(itemsNumber, basketId)

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.setBasketSize(itemsNumber, basketId)
        }

        viewCommands.afterApply(command)
    }

    override fun openCheckoutPage() {

        val command = OpenCheckoutPageCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.openCheckoutPage()
        }

        viewCommands.afterApply(command)
    }

    /**
     * For example, setPoints(10.0) and then setPoints(25.0) while detached leave only
     * SetPointsCommand(25.0) queued, so the attaching view gets setPoints(25.0) once.
     */
    override fun setPoints(points: Double) {

        val command = SetPointsCommand(points)

        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.setPoints(points)
        }

        viewCommands.afterApply(command)
    }

    /**
     * In each command, the first constructor argument is the tag that strategies match on, and the
     * second is the strategy class consulted by beforeApply and afterApply. apply replays the
     * stored arguments on one view.
     */
    inner class ShowToastCommand(val res: Int) : ViewCommand<EventDetailsView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showToast(res)
        }
    }

    inner class ShowToast1Command(val message: String) : ViewCommand<EventDetailsView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showToast(message)
        }
    }

    /**
     * The "ViewState" tag is shared with ShowErrorCommand and ShowContentCommand, unlike every
     * other command here, whose tag is its method name.
     */
    inner class ShowLoadingCommand : ViewCommand<EventDetailsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<EventDetailsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<EventDetailsView>("ViewState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showContent()
        }
    }

    /**
     * The show and hide overlay commands have different tags and are never merged. Each runs once
     * in the order it was queued.
     */
    inner class ShowOverlayLoadingCommand : ViewCommand<EventDetailsView>("showOverlayLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showOverlayLoading()
        }
    }

    inner class HideOverlayLoadingCommand : ViewCommand<EventDetailsView>("hideOverlayLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.hideOverlayLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<EventDetailsView>("hideLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.hideLoading()
        }
    }

    inner class OpenLoginScreenCommand : ViewCommand<EventDetailsView>("openLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.openLoginScreen()
        }
    }

    inner class ShareViaEmailCommand(val url: String) : ViewCommand<EventDetailsView>("shareViaEmail", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.shareViaEmail(url)
        }
    }

    inner class ShowFacebookShareDialogCommand(val shareContent: ShareLinkContent) : ViewCommand<EventDetailsView>("showFacebookShareDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showFacebookShareDialog(shareContent)
        }
    }

    inner class ShowFacebookLoginCommand : ViewCommand<EventDetailsView>("showFacebookLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showFacebookLogin()
        }
    }

    inner class ShowTwitterDialogCommand(val link: String) : ViewCommand<EventDetailsView>("showTwitterDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showTwitterDialog(link)
        }
    }

    inner class ShowTwitterLoginCommand : ViewCommand<EventDetailsView>("showTwitterLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showTwitterLogin()
        }
    }

    /**
     * Holds the model until replaced by the next ShowDataCommand.
     */
    inner class ShowDataCommand(val eventDetail: EventsDetailUIModel) : ViewCommand<EventDetailsView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showData(eventDetail)
        }
    }

    /**
     * Replayed on every attach with the list captured at call time.
     */
    inner class ShowSeatsDataCommand(val data: ArrayList<SeatData>) : ViewCommand<EventDetailsView>("showSeatsData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showSeatsData(data)
        }
    }

    /**
     * Keeps the sort position as an Int. The last one queued is what a new view receives.
     */
    inner class SortTicketsCommand(val position: Int) : ViewCommand<EventDetailsView>("sortTickets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.sortTickets(position)
        }
    }

    inner class ShowVenueMapDialogCommand : ViewCommand<EventDetailsView>("showVenueMapDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.showVenueMapDialog()
        }
    }

    inner class MakeVisibleViewCommand : ViewCommand<EventDetailsView>("makeVisibleView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.makeVisibleView()
        }
    }

    /**
     * Removed after it runs once, so the url is not opened again on reattach.
     */
    inner class OpenCheckoutWebViewCommand(val url: String) : ViewCommand<EventDetailsView>("openCheckoutWebView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.openCheckoutWebView(url)
        }
    }

    /**
     * Holds the count and id as one unit, replayed together on attach.
     */
    inner class SetBasketSizeCommand(val itemsNumber: Int, val basketId: String) : ViewCommand<EventDetailsView>("setBasketSize", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.setBasketSize(itemsNumber, basketId)
        }
    }

    /**
     * Runs once and is then removed from the queue, so a reattached view does not open checkout again.
     */
    inner class OpenCheckoutPageCommand : ViewCommand<EventDetailsView>("openCheckoutPage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.openCheckoutPage()
        }
    }

    /**
     * The Double is replayed unchanged on each attach until a newer setPoints call replaces this
     * command.
     */
    inner class SetPointsCommand(val points: Double) : ViewCommand<EventDetailsView>("setPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventDetailsView) {
            view.setPoints(points)
        }
    }
}

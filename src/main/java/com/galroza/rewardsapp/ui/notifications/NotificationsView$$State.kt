/*
 * Implements NotificationsView by turning each call into a command object, handing it to the
 * command queue, and then forwarding it to every attached view. The strategy attached to each
 * command decides whether it stays queued and is replayed to views that attach later, so a
 * recreated screen can be rebuilt. Every method follows the same order: build the command, call
 * beforeApply, stop if no view is attached, call each view, then call afterApply.
 */
package com.galroza.rewardsapp.ui.notifications

import com.galroza.rewardsapp.uimodels.InboxMessageUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `NotificationsView$$State` : MvpViewState<NotificationsView>(), NotificationsView {

    override fun bindNotifications(inboxMessages: List<InboxMessageUIModel>) {
        val command = BindNotificationsCommand(inboxMessages)
        // The command is recorded before the view check, so a call made with no view attached
        // stays queued for its strategy to replay when a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.bindNotifications(inboxMessages)
        }
        // This is reached only after every attached view has received the call, and the strategy
        // may now drop the command, as OneExecutionStateStrategy does.
        viewCommands.afterApply(command)
    }

    override fun notifyNotificationItemChanged(position: Int, isExpanded: Boolean) {
        val command = NotifyNotificationItemChangedCommand(position, isExpanded)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.notifyNotificationItemChanged(position, isExpanded)
        }
        viewCommands.afterApply(command)
    }

    override fun notifyNotificationItemRemoved(position: Int) {
        val command = NotifyNotificationItemRemovedCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.notifyNotificationItemRemoved(position)
        }
        viewCommands.afterApply(command)
    }

    override fun openInboxUrl(url: String) {
        val command = OpenInboxUrlCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openInboxUrl(url)
        }
        viewCommands.afterApply(command)
    }

    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEmptyState()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessagesList() {
        val command = ShowMessagesListCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessagesList()
        }
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy only the latest bind is kept, so a reattached view receives just
     * the newest message list.
     */
    inner class BindNotificationsCommand internal constructor(val inboxMessages: List<InboxMessageUIModel>) :
        ViewCommand<NotificationsView>("bindNotifications", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.bindNotifications(inboxMessages)
        }
    }

    /**
     * OneExecutionStateStrategy keeps this only until a view has applied it, so item changes are
     * not replayed to a reattached view.
     */
    inner class NotifyNotificationItemChangedCommand internal constructor(val position: Int, val isExpanded: Boolean) :
        ViewCommand<NotificationsView>("notifyNotificationItemChanged", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.notifyNotificationItemChanged(position, isExpanded)
        }
    }

    inner class NotifyNotificationItemRemovedCommand internal constructor(val position: Int) :
        ViewCommand<NotificationsView>("notifyNotificationItemRemoved", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.notifyNotificationItemRemoved(position)
        }
    }

    /**
     * Once a view has applied this command it is not replayed, so a recreated view will not open
     * the url again.
     */
    inner class OpenInboxUrlCommand internal constructor(val url: String) :
        ViewCommand<NotificationsView>("openInboxUrl", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.openInboxUrl(url)
        }
    }

    /**
     * Its tag is NotificationsTag rather than the method name, and ShowMessagesListCommand shares
     * it; every other command is tagged by its method name.
     */
    inner class ShowEmptyStateCommand internal constructor() :
        ViewCommand<NotificationsView>("NotificationsTag", ReplaceByTagStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showEmptyState()
        }
    }

    inner class ShowMessagesListCommand internal constructor() :
        ViewCommand<NotificationsView>("NotificationsTag", ReplaceByTagStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showMessagesList()
        }
    }
}

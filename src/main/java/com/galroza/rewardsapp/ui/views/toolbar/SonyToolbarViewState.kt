/*
 * Records and forwards every SonyToolbarView call made by the presenter. Each method wraps its
 * arguments in a command and passes it to beforeApply, where the command's strategy decides
 * whether it is kept for replay. The method then returns early if no view is attached; otherwise
 * it invokes the same method on every attached view and calls afterApply. The inner command
 * classes carry the arguments and re-run the call when Moxy replays the queue to a newly attached
 * view. Each command's tag and strategy mirror the annotations on the view interface.
 */
package com.galroza.rewardsapp.ui.views.toolbar

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `SonyToolbarView$$State` : MvpViewState<SonyToolbarView>(), SonyToolbarView {
    /**
     * If the presenter sends 3 and then 5 while detached, AddToEndSingle keeps only the command
     * for 5, so the reattached view shows 5.
     */
    override fun setNotificationsNumber(messagesNum: Int) {
        val viewCommand: ViewCommand<SonyToolbarView> =
            SetNotificationsNumberCommand(messagesNum)
        viewCommands.beforeApply(viewCommand)
        // The command is queued before this check, so calls made while detached are still replayed
        // later.
        if (hasNotView()) {
            return
        }
        for (view: SonyToolbarView in views) {
            view.setNotificationsNumber(messagesNum)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The command has no arguments. On replay it only makes the points widget visible again.
     */
    override fun showPoints() {
        val viewCommand: ViewCommand<SonyToolbarView> =
            ShowPointsCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view: SonyToolbarView in views) {
            view.showPoints()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun setPoints(points: Double) {
        val viewCommand: ViewCommand<SonyToolbarView> =
            SetPointsCommand(points)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view: SonyToolbarView in views) {
            view.setPoints(points)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showBasket() {
        val viewCommand: ViewCommand<SonyToolbarView> =
            ShowBasketCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view: SonyToolbarView in views) {
            view.showBasket()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showAccount() {
        val viewCommand: ViewCommand<SonyToolbarView> =
            ShowAccountCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view: SonyToolbarView in views) {
            view.showAccount()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun setBasketSize(itemsNumber: Int) {
        val viewCommand: ViewCommand<SonyToolbarView> =
            SetBasketSizeCommand(itemsNumber)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view: SonyToolbarView in views) {
            view.setBasketSize(itemsNumber)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * On replay, the points click handling is set up again on the reattached view.
     */
    override fun setOnPointsClickListener() {
        val viewCommand: ViewCommand<SonyToolbarView> =
            SetOnPointsClickListenerCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view: SonyToolbarView in views) {
            view.setOnPointsClickListener()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * With SkipStrategy the command is not kept, so a message arriving with no view attached is
     * lost.
     */
    override fun showNotification(message: String) {
        val viewCommand: ViewCommand<SonyToolbarView> =
            ShowNotificationCommand(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view: SonyToolbarView in views) {
            view.showNotification(message)
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowAccountCommand :
        ViewCommand<SonyToolbarView>("showAccount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SonyToolbarView) {
            view.showAccount()
        }
    }

    inner class ShowBasketCommand :
        ViewCommand<SonyToolbarView>("showBasket", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SonyToolbarView) {
            view.showBasket()
        }
    }

    inner class ShowPointsCommand :
        ViewCommand<SonyToolbarView>("showPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SonyToolbarView) {
            view.showPoints()
        }
    }

    /**
     * Holds the value so a replay shows the most recent points total.
     */
    inner class SetPointsCommand internal constructor(val points: Double) :
        ViewCommand<SonyToolbarView>("setPoints", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SonyToolbarView) {
            view.setPoints(points)
        }
    }

    /**
     * Holds the count so a replay restores the most recent basket size.
     */
    inner class SetBasketSizeCommand internal constructor(val itemsNumber: Int) :
        ViewCommand<SonyToolbarView>("setBasketSize", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SonyToolbarView) {
            view.setBasketSize(itemsNumber)
        }
    }

    inner class SetNotificationsNumberCommand internal constructor(val messagesNum: Int) :
        ViewCommand<SonyToolbarView>("setNotificationsNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SonyToolbarView) {
            view.setNotificationsNumber(messagesNum)
        }
    }

    /**
     * The tag is the same text as NOTIFICATIONS_STATE_TAG in the view interface, paired with
     * SkipStrategy.
     */
    inner class ShowNotificationCommand internal constructor(val message: String) :
        ViewCommand<SonyToolbarView>("notifications_state", SkipStrategy::class.java) {
        override fun apply(view: SonyToolbarView) {
            view.showNotification(message)
        }
    }

    /**
     * Has no arguments, so every replay of it is identical.
     */
    inner class SetOnPointsClickListenerCommand :
        ViewCommand<SonyToolbarView>("setOnPointsClickListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SonyToolbarView) {
            view.setOnPointsClickListener()
        }
    }
}

/*
 * Moxy view state for PointsFilterView that stands between the presenter and the real views. Every
 * method wraps its arguments in a command, hands it to the command queue, forwards the call to
 * each attached view, then reports delivery back to the queue. When no view is attached, the
 * command stays queued and is applied when a view attaches. The queue then keeps or drops it
 * according to the command's strategy. The inner command classes store the arguments and replay
 * the same view call.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import com.galroza.rewardsapp.ui.catalog.filter.selection.SingleSelectionFilter
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PointsFilterView$$State` : MvpViewState<PointsFilterView>(), PointsFilterView {
    override fun setSortOptinos(filters: SingleSelectionFilter<PointTypeUIModel>) {
        val command = SetSortOptinosCommand(filters)
        // The command is queued first, so it is recorded even with no view attached.
        // AddToEndSingle also drops older commands of this kind at this step.
        viewCommands.beforeApply(command)

        // Returning before afterApply leaves the command queued until a view attaches.
        if (hasNotView()) return

        // Attached views get the call directly, not replayed from the queue.
        for (view in views) {
            view.setSortOptinos(filters)
        }

        // Lets the strategy finish with the delivered command. One-shot commands are removed here,
        // while single-latest ones stay for reattach.
        viewCommands.afterApply(command)
    }

    override fun setTimeOptions(filters: SingleSelectionFilter<TimeSortOption>) {
        val command = SetTimeOptionsCommand(filters)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTimeOptions(filters)
        }

        viewCommands.afterApply(command)
    }

    override fun notifySortOptionsChanged() {
        val command = NotifySortOptionsChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.notifySortOptionsChanged()
        }

        viewCommands.afterApply(command)
    }

    /**
     * No payload. The presenter sends it after each change to the time selection.
     */
    override fun notifyTimeOptionsChanged() {
        val command = NotifyTimeOptionsChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.notifyTimeOptionsChanged()
        }

        viewCommands.afterApply(command)
    }

    override fun setTimeOptionTitle(title: String) {
        val command = SetTimeOptionTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTimeOptionTitle(title)
        }

        viewCommands.afterApply(command)
    }

    override fun setSortOptionTitle(title: String) {
        val command = SetSortOptionTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setSortOptionTitle(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A button state sent while detached waits in the queue and is applied once on attach.
     */
    override fun setEnabledResetButton(enabled: Boolean) {
        val command = SetEnabledResetButtonCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setEnabledResetButton(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The built filters reach the view through the same queue, so a result sent while detached is
     * delivered once when a view attaches.
     */
    override fun applyFilter(filters: PointsActivityFilters) {
        val command = ApplyFilterCommand(filters)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.applyFilter(filters)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Holds the filter list and replays setSortOptinos. The string is the command tag and the
     * class names its strategy.
     */
    inner class SetSortOptinosCommand(@JvmField val filters: SingleSelectionFilter<PointTypeUIModel>) : ViewCommand<PointsFilterView>("setSortOptinos", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PointsFilterView) {
            view.setSortOptinos(filters)
        }
    }

    inner class SetTimeOptionsCommand(@JvmField val filters: SingleSelectionFilter<TimeSortOption>) : ViewCommand<PointsFilterView>("setTimeOptions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PointsFilterView) {
            view.setTimeOptions(filters)
        }
    }

    /**
     * Carries no arguments, so each instance just repeats the call.
     */
    inner class NotifySortOptionsChangedCommand : ViewCommand<PointsFilterView>("notifySortOptionsChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PointsFilterView) {
            view.notifySortOptionsChanged()
        }
    }

    inner class NotifyTimeOptionsChangedCommand : ViewCommand<PointsFilterView>("notifyTimeOptionsChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PointsFilterView) {
            view.notifyTimeOptionsChanged()
        }
    }

    /**
     * Stores the title string captured when the presenter sent it.
     */
    inner class SetTimeOptionTitleCommand(@JvmField val title: String) : ViewCommand<PointsFilterView>("setTimeOptionTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PointsFilterView) {
            view.setTimeOptionTitle(title)
        }
    }

    inner class SetSortOptionTitleCommand(@JvmField val title: String) : ViewCommand<PointsFilterView>("setSortOptionTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PointsFilterView) {
            view.setSortOptionTitle(title)
        }
    }

    inner class SetEnabledResetButtonCommand(@JvmField val enabled: Boolean) : ViewCommand<PointsFilterView>("setEnabledResetButton", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PointsFilterView) {
            view.setEnabledResetButton(enabled)
        }
    }

    /**
     * Holds the same filters instance the presenter built and delivers it unchanged.
     */
    inner class ApplyFilterCommand(@JvmField val filters: PointsActivityFilters) : ViewCommand<PointsFilterView>("applyFilter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PointsFilterView) {
            view.applyFilter(filters)
        }
    }

}

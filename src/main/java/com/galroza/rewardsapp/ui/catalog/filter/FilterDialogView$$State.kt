/*
 * Records each call on the filter dialog's view as a command object, runs it on every attached
 * view, and keeps commands in a queue so a view that attaches later can be brought up to date.
 * Each override builds its command and hands it to viewCommands.beforeApply, which lets the
 * command's strategy update the queue. It then returns early if no view is attached; otherwise it
 * calls every view and ends with afterApply. The three filter setters use AddToEndSingleStrategy,
 * so only their latest value is kept for replay, while every other command uses
 * OneExecutionStateStrategy and runs once.
 */
package com.galroza.rewardsapp.ui.catalog.filter

import com.galroza.rewardsapp.ui.catalog.filter.selection.SelectionFilter
import com.galroza.rewardsapp.uimodels.product.ColorFilterUIModel
import com.galroza.rewardsapp.uimodels.product.SubcategoryUIModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the "$$State" class name suffix.
class `FilterDialogView$$State` : MvpViewState<FilterDialogView>(),
                              FilterDialogView {
    /**
     * The tag string names the command in the queue; OneExecutionStateStrategy drops it after it
     * has run on a view.
     */
    inner class BindFiltersCommand : ViewCommand<FilterDialogView>(
        "bindFilters",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FilterDialogView) {
            view.bindFilters()
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier command tagged "setTimeFilters" and appends this
     * one, so a view that attaches after three calls receives only the filters from the third
     * call.
     */
    inner class SetTimeFiltersCommand(val filters: SelectionFilter<SortOption>) : ViewCommand<FilterDialogView>(
        "setTimeFilters",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Called when the queue is replayed to a newly attached view, with the same filters object
         * that was given to the constructor.
         */
        override fun apply(view: FilterDialogView) {
            view.setTimeFilters(filters)
        }
    }

    /**
     * Follows the same replacement rule under its own tag, so category and sort filter commands
     * never replace each other.
     */
    inner class SetCategoriesFiltersCommand(val filters: SelectionFilter<SubcategoryUIModel>) :
        ViewCommand<FilterDialogView>(
            "setCategoriesFilters",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FilterDialogView) {
            view.setCategoriesFilters(filters)
        }
    }

    /**
     * The colors list is kept the same way, so only the latest one is replayed.
     */
    inner class SetColorsFiltersCommand(val filters: SelectionFilter<ColorFilterUIModel>) :
        ViewCommand<FilterDialogView>(
            "setColorsFilters",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FilterDialogView) {
            view.setColorsFilters(filters)
        }
    }

    /**
     * Carries no data; if no view is attached when it is issued, it waits in the queue and runs
     * once on the next view to attach.
     */
    inner class NotifySortFiltersChangedCommand : ViewCommand<FilterDialogView>(
        "notifySortFiltersChanged",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FilterDialogView) {
            view.notifySortFiltersChanged()
        }
    }

    inner class NotifyCategoriesFiltersChangedCommand : ViewCommand<FilterDialogView>(
        "notifyCategoriesFiltersChanged",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FilterDialogView) {
            view.notifyCategoriesFiltersChanged()
        }
    }

    inner class NotifyColorsFiltersChangedCommand : ViewCommand<FilterDialogView>(
        "notifyColorsFiltersChanged",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FilterDialogView) {
            view.notifyColorsFiltersChanged()
        }
    }

    /**
     * The title is stored in the command so that a delayed run passes the same string.
     */
    inner class BindSortOptionTitleCommand(val title: String) : ViewCommand<FilterDialogView>(
        "bindSortOptionTitle",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FilterDialogView) {
            view.bindSortOptionTitle(title)
        }
    }

    inner class BindSelectedCategoriesTitleCommand(val title: String) : ViewCommand<FilterDialogView>(
        "bindSelectedCategoriesTitle",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FilterDialogView) {
            view.bindSelectedCategoriesTitle(title)
        }
    }

    /**
     * Once this runs it leaves the queue, so a view recreated later does not get the last enabled
     * state from this queue.
     */
    inner class SetEnabledResetButtonCommand(val enabled: Boolean) : ViewCommand<FilterDialogView>(
        "setEnabledResetButton",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FilterDialogView) {
            view.setEnabledResetButton(enabled)
        }
    }

    /**
     * Holds the chosen filters until a view is present, so an apply issued while detached still
     * reaches the view exactly once.
     */
    inner class ApplyFilterCommand(val model: CatalogFilters) : ViewCommand<FilterDialogView>(
        "applyFilter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FilterDialogView) {
            view.applyFilter(model)
        }
    }

    inner class BindSelectedColorTitleCommand(val title: String) : ViewCommand<FilterDialogView>(
        "bindSelectedColorTitle",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FilterDialogView) {
            view.bindSelectedColorTitle(title)
        }
    }

    /**
     * Like the other one-shot commands, a detached view sees this error only after attaching, and
     * only once.
     */
    inner class ShowCategoriesLoadingErrorCommand : ViewCommand<FilterDialogView>(
        "showCategoriesLoadingError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FilterDialogView) {
            view.showCategoriesLoadingError()
        }
    }

    /**
     * beforeApply must come first so the command is queued even when no view is attached.
     */
    override fun setTimeFilters(filters: SelectionFilter<SortOption>) {
        val command = SetTimeFiltersCommand(filters)
        viewCommands.beforeApply(command)

        // With no attached view, the command stays queued for the next attach and afterApply is
        // skipped.
        if (hasNotView()) {
            return
        }

        // Attached views receive the call directly; the command object only serves the queue.
        views.forEach { it.setTimeFilters(filters) }

        // Under AddToEndSingleStrategy afterApply leaves the command in place, so it is replayed
        // to views that attach later.
        viewCommands.afterApply(command)
    }

    override fun notifySortFiltersChanged() {
        val command = NotifySortFiltersChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.notifySortFiltersChanged() }

        // For a OneExecutionStateStrategy command, afterApply removes it here so it is not
        // replayed again.
        viewCommands.afterApply(command)
    }

    override fun setCategoriesFilters(filters: SelectionFilter<SubcategoryUIModel>) {
        val command = SetCategoriesFiltersCommand(filters)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setCategoriesFilters(filters) }

        viewCommands.afterApply(command)
    }

    override fun notifyCategoriesFiltersChanged() {
        val command = NotifyCategoriesFiltersChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.notifyCategoriesFiltersChanged() }

        viewCommands.afterApply(command)
    }

    override fun setColorsFilters(filters: SelectionFilter<ColorFilterUIModel>) {
        val command = SetColorsFiltersCommand(filters)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setColorsFilters(filters) }

        viewCommands.afterApply(command)
    }

    override fun notifyColorsFiltersChanged() {
        val command = NotifyColorsFiltersChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.notifyColorsFiltersChanged() }

        viewCommands.afterApply(command)
    }

    /**
     * Follows the same order as the other overrides: the command is queued before the view check
     * and released after every view has run it.
     */
    override fun bindFilters() {
        val command = BindFiltersCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.bindFilters() }

        viewCommands.afterApply(command)
    }

    override fun bindSortOptionTitle(title: String) {
        val command = BindSortOptionTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.bindSortOptionTitle(title) }

        viewCommands.afterApply(command)
    }

    override fun bindSelectedColorTitle(title: String) {
        val command = BindSelectedColorTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.bindSelectedColorTitle(title) }

        viewCommands.afterApply(command)
    }

    override fun bindSelectedCategoriesTitle(title: String) {
        val command = BindSelectedCategoriesTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.bindSelectedCategoriesTitle(title) }

        viewCommands.afterApply(command)
    }

    /**
     * Calling this twice while detached queues both commands, and the next view to attach runs
     * them in order, ending with the second value.
     */
    override fun setEnabledResetButton(enabled: Boolean) {
        val command = SetEnabledResetButtonCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setEnabledResetButton(enabled) }

        viewCommands.afterApply(command)
    }

    /**
     * The parameter is named filters here and model in the interface; both refer to the same
     * CatalogFilters value.
     */
    override fun applyFilter(filters: CatalogFilters) {
        val command = ApplyFilterCommand(filters)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.applyFilter(filters) }

        viewCommands.afterApply(command)
    }

    /**
     * A call with no view attached is shown once, when a view next attaches.
     */
    override fun showCategoriesLoadingError() {
        val command = ShowCategoriesLoadingErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showCategoriesLoadingError() }

        // Skipped by the early return above, so the command is not removed before any view has run
        // it.
        viewCommands.afterApply(command)
    }
}

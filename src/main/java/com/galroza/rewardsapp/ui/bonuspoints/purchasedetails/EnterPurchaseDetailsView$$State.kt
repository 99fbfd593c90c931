/*
 * Records each call the presenter makes on EnterPurchaseDetailsView as a Moxy ViewCommand and
 * forwards it to every attached view, so a view that attaches later can be brought up to date by
 * replaying the queue. Each override follows the same order: build the command, hand it to
 * viewCommands.beforeApply, return early when no view is attached, deliver it to all views, then
 * call afterApply. Each inner command class pairs a tag with a strategy class, and the strategy
 * decides which earlier commands are dropped when a new one arrives and whether a command stays
 * queued after it has run.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import com.galroza.rewardsapp.uimodels.PurchaseDetailsUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself so the presenter can call it like a real view, while views
 * holds the attached views, of which there may be none.
 */
class `EnterPurchaseDetailsView$$State` : MvpViewState<EnterPurchaseDetailsView>(), EnterPurchaseDetailsView {

    override fun showContent() {
        val command = ShowContentCommand()
        // The command is queued before the view check so the change is kept while no view is
        // attached and is replayed on the next attach.
        viewCommands
            .beforeApply(command)
        // With no attached view afterApply is skipped as well, so a one-shot command stays queued
        // until some view actually receives it.
        if (hasNotView()) return
        views.forEach { view -> view.showContent() }
        // afterApply lets the strategy react to delivery, and under OneExecutionStateStrategy this
        // removes the command so it is not replayed again.
        viewCommands
            .afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showError() }
        viewCommands
            .afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands
            .beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showLoading() }
        viewCommands
            .afterApply(command)
    }

    /**
     * Only the latest retailer list survives, because AddToEndSingleStrategy drops any earlier
     * SetRetailersCommand before appending the new one.
     */
    override fun setRetailers(items: ArrayList<String>) {
        val command = SetRetailersCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view ->
            view.setRetailers(items)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A later call replaces the queued visibility, so a reattached view receives only the most
     * recent value.
     */
    override fun setTotalChargeErrorVisibility(visibility: Boolean) {
        val command = SetTotalChargeErrorVisibilityCommand(visibility)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view ->
            view.setTotalChargeErrorVisibility(visibility)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All three format arguments travel in one command, so they are replaced and replayed together
     * and never get out of step.
     */
    override fun setTotalChargeFormat(
        decimalFormat: DecimalFormat,
        decimalFormatSymbols: DecimalFormatSymbols,
        currencyPrefix: Char
    ) {
        val command = SetTotalChargeFormatCommand(decimalFormat, decimalFormatSymbols, currencyPrefix)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view ->
            view.setTotalChargeFormat(decimalFormat, decimalFormatSymbols, currencyPrefix)
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with the error visibility, only the last enabled state stays queued, so a reattached view
     * gets the current button state and not a history of toggles.
     */
    override fun updateContinueEnabledState(enabled: Boolean) {
        val command = UpdateContinueEnabledStateCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view ->
            view.updateContinueEnabledState(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Toasts are one-shot: if no view is attached the toast waits in the queue, is shown once on
     * the next attach, and is then removed.
     */
    override fun showToast(resId: Int) {
        val command = ShowToastCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view ->
            view.showToast(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun bindItemsAdapter(items: List<ItemDetailsUIModel>) {
        val command = BindItemsAdapterCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view ->
            view.bindItemsAdapter(items)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because AddToEndSingleStrategy keeps a single AddItemCommand, calling addItem(3, 1) and then
     * addItem(4, 1) while detached replays only addItem(4, 1) to the next attached view.
     */
    override fun addItem(lastItem: Int, itemsChanged: Int) {
        val command = AddItemCommand(lastItem, itemsChanged)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view ->
            view.addItem(lastItem, itemsChanged)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered once per call like showToast, so a view that reattaches after the summary was
     * shown does not open it a second time.
     */
    override fun showSummaryScreen(items: List<ItemDetailsUIModel>, purchaseDetails: PurchaseDetailsUIModel) {
        val command = ShowSummaryScreenCommand(items, purchaseDetails)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { view ->
            view.showSummaryScreen(items, purchaseDetails)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowLoading, ShowError and ShowContent share the tag "ViewState" and ReplaceByTagStrategy,
     * while every other command here uses its own method name as tag.
     */
    inner class ShowLoadingCommand : ViewCommand<EnterPurchaseDetailsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: EnterPurchaseDetailsView) {
            view.showLoading()
        }
    }

    inner class ShowErrorCommand : ViewCommand<EnterPurchaseDetailsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: EnterPurchaseDetailsView) {
            view.showError()
        }
    }

    inner class ShowContentCommand : ViewCommand<EnterPurchaseDetailsView>(
        "ViewState",
        ReplaceByTagStrategy::class.java
    ) {
        override fun apply(view: EnterPurchaseDetailsView) {
            view.showContent()
        }
    }

    inner class SetRetailersCommand(
        val items: ArrayList<String>
    ) : ViewCommand<EnterPurchaseDetailsView>(
        "setRetailers",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EnterPurchaseDetailsView) {
            view.setRetailers(items)
        }
    }

    inner class ShowSummaryScreenCommand(
        val items: List<ItemDetailsUIModel>,
        val purchaseDetails: PurchaseDetailsUIModel
    ) : ViewCommand<EnterPurchaseDetailsView>(
        "showSummaryScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EnterPurchaseDetailsView) {
            view.showSummaryScreen(items, purchaseDetails)
        }
    }

    inner class BindItemsAdapterCommand(
        val items: List<ItemDetailsUIModel>
    ) : ViewCommand<EnterPurchaseDetailsView>(
        "bindItemsAdapter",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EnterPurchaseDetailsView) {
            view.bindItemsAdapter(items)
        }
    }

    inner class AddItemCommand(
        val lastItem: Int,
        val itemsChanged: Int
    ) : ViewCommand<EnterPurchaseDetailsView>(
        "addItem",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EnterPurchaseDetailsView) {
            view.addItem(lastItem, itemsChanged)
        }
    }

    inner class SetTotalChargeErrorVisibilityCommand(
        val visibility: Boolean
    ) : ViewCommand<EnterPurchaseDetailsView>(
        "setTotalChargeErrorVisibility",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EnterPurchaseDetailsView) {
            view.setTotalChargeErrorVisibility(visibility)
        }
    }

    inner class ShowToastCommand(
        val resId: Int
    ) : ViewCommand<EnterPurchaseDetailsView>(
        "showToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EnterPurchaseDetailsView) {
            view.showToast(resId)
        }
    }

    inner class UpdateContinueEnabledStateCommand(
        val enabled: Boolean
    ) : ViewCommand<EnterPurchaseDetailsView>(
        "updateContinueEnabledState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EnterPurchaseDetailsView) {
            view.updateContinueEnabledState(enabled)
        }
    }

    inner class SetTotalChargeFormatCommand(
        val decimalFormat: DecimalFormat,
        val decimalFormatSymbols: DecimalFormatSymbols,
        val currencyPrefix: Char
    ) : ViewCommand<EnterPurchaseDetailsView>(
        "setTotalChargeFormat",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EnterPurchaseDetailsView) {
            view.setTotalChargeFormat(decimalFormat, decimalFormatSymbols, currencyPrefix)
        }
    }
}

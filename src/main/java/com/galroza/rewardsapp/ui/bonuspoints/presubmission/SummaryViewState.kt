/*
 * Records each SummaryView call as a command object and forwards it to the attached views, so Moxy
 * can replay kept commands to a view that attaches later. Each override builds its command and
 * hands it to viewCommands.beforeApply so the command's strategy can update the queue. It returns
 * early when no view is attached; otherwise it calls the method on every attached view and then
 * calls afterApply. Queuing first lets a call made while detached still reach the next view, and
 * afterApply after delivery is where one-shot commands leave the queue.
 */
package com.galroza.rewardsapp.ui.bonuspoints.presubmission

import com.galroza.rewardsapp.network.models.pcr.ApiPcrSummary
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsUIModel
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Stands in for the view the presenter calls: MvpViewState supplies the command queue and the set
 * of attached views, and implementing SummaryView lets every call be recorded before it is
 * forwarded.
 */
class `SummaryView$$State` : MvpViewState<SummaryView>(), SummaryView {

  /**
   * These commands serve showLoading, showError and showContent, which reach SummaryView through
   * ViewStateView; their tag "ViewState" differs from "summary_view_state", so
   * ReplaceByTagStrategy sees them as a separate tag from the upload states.
   */
  inner class ShowLoadingCommand : ViewCommand<SummaryView>("ViewState", ReplaceByTagStrategy::class.java) {
    override fun apply(view: SummaryView) {
      view.showLoading()
    }
  }

  inner class ShowErrorCommand : ViewCommand<SummaryView>("ViewState", ReplaceByTagStrategy::class.java) {
    override fun apply(view: SummaryView) {
      view.showError()
    }
  }

  inner class ShowContentCommand : ViewCommand<SummaryView>("ViewState", ReplaceByTagStrategy::class.java) {
    override fun apply(view: SummaryView) {
      view.showContent()
    }
  }

  /**
   * This tag literal must stay equal to VIEW_STATE_TAG in SummaryView, or these commands carry a
   * different tag from the one the interface declares.
   */
  inner class ShowContentUploadingCommand : ViewCommand<SummaryView>("summary_view_state", ReplaceByTagStrategy::class.java) {
    override fun apply(view: SummaryView) {
      view.showContentUploading()
    }
  }

  inner class ShowContentErrorCommand : ViewCommand<SummaryView>("summary_view_state", ReplaceByTagStrategy::class.java) {
    override fun apply(view: SummaryView) {
      view.showContentError()
    }
  }

  inner class ShowContentUploadedCommand(val model: SubmitReceiptUIModel) : ViewCommand<SummaryView>("summary_view_state", ReplaceByTagStrategy::class.java) {
    override fun apply(view: SummaryView) {
      view.showContentUploaded(model)
    }
  }

  /**
   * Under AddToEndSingleStrategy an earlier BindSummaryCommand is removed from the queue when a
   * new one is added, so a reattaching view receives only the latest summary; the command type,
   * not the tag string, decides the match.
   */
  inner class BindSummaryCommand(val pcrSummary: ApiPcrSummary) : ViewCommand<SummaryView>("bindSummary", AddToEndSingleStrategy::class.java) {
    override fun apply(view: SummaryView) {
      view.bindSummary(pcrSummary)
    }
  }

  /**
   * The dialog commands use OneExecutionStateStrategy: a call made while detached waits in the
   * queue for the next view, and once applied the command is removed, so the dialog is not
   * reopened on reattach.
   */
  inner class ShowBonusPointsCalculationDialogCommand(val multiplier: Double) : ViewCommand<SummaryView>("showBonusPointsCalculationDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(view: SummaryView) {
      view.showBonusPointsCalculationDialog(multiplier)
    }
  }

  inner class ShowPurchaseCreditDialogCommand(val conversionRate: Double) : ViewCommand<SummaryView>("showPurchaseCreditDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(view: SummaryView) {
      view.showPurchaseCreditDialog(conversionRate)
    }
  }

  inner class ShowPointsToUseDialogCommand(val pointsToUse: Double) : ViewCommand<SummaryView>("showPointsToUseDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(view: SummaryView) {
      view.showPointsToUseDialog(pointsToUse)
    }
  }

  inner class SetupPurchaseDetailViewsCommand(
      val retailerNameText: String, val purchaseDateText: String, val purchaseTotal: String, val purchaseLocationText: String, val purchaseItems: Array<ItemDetailsUIModel>
  ) : ViewCommand<SummaryView>("setupPurchaseDetailViews", OneExecutionStateStrategy::class.java) {
    override fun apply(view: SummaryView) {
      view.setupPurchaseDetailViews(retailerNameText, purchaseDateText, purchaseTotal, purchaseLocationText, purchaseItems)
    }
  }

  /**
   * Example: with no view attached, beforeApply queues the command and hasNotView returns true, so
   * nothing runs now; when a view later attaches, the queued command is applied once and then
   * dropped.
   */
  override fun setupPurchaseDetailViews(retailerNameText: String, purchaseDateText: String, purchaseTotal: String, purchaseLocationText: String, purchaseItems: Array<ItemDetailsUIModel>) {
    val command = SetupPurchaseDetailViewsCommand(retailerNameText, purchaseDateText, purchaseTotal, purchaseLocationText, purchaseItems)
    viewCommands.beforeApply(command)
    if(hasNotView()) return

    views.forEach { it.setupPurchaseDetailViews(retailerNameText, purchaseDateText, purchaseTotal, purchaseLocationText, purchaseItems) }

    // afterApply is reached only when the call was delivered; the early return above leaves the
    // command queued for replay.
    viewCommands.afterApply(command)
  }

  override fun showPointsToUseDialog(pointsToUse: Double) {
    val command = ShowPointsToUseDialogCommand(pointsToUse)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { it.showPointsToUseDialog(pointsToUse) }

    viewCommands.afterApply(command)
  }

  override fun showPurchaseCreditDialog(conversionRate: Double) {
    val command = ShowPurchaseCreditDialogCommand(conversionRate)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { it.showPurchaseCreditDialog(conversionRate) }

    viewCommands.afterApply(command)
  }

  override fun showBonusPointsCalculationDialog(multiplier: Double) {
    val command = ShowBonusPointsCalculationDialogCommand(multiplier)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { it.showBonusPointsCalculationDialog(multiplier) }

    viewCommands.afterApply(command)
  }

  override fun bindSummary(pcrSummary: ApiPcrSummary) {
    val command = BindSummaryCommand(pcrSummary)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { it.bindSummary(pcrSummary) }

    viewCommands.afterApply(command)
  }

  override fun showContentUploaded(model: SubmitReceiptUIModel) {
    val command = ShowContentUploadedCommand(model)
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { it.showContentUploaded(model) }

    viewCommands.afterApply(command)
  }

  override fun showContentUploading() {
    val command = ShowContentUploadingCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { it.showContentUploading() }

    viewCommands.afterApply(command)
  }

  override fun showContentError() {
    val command = ShowContentErrorCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { it.showContentError() }

    viewCommands.afterApply(command)
  }

  override fun showLoading() {
    val command = ShowLoadingCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { it.showLoading() }

    viewCommands.afterApply(command)
  }

  override fun showError() {
    val command = ShowErrorCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    views.forEach { it.showError() }

    viewCommands.afterApply(command)
  }

  override fun showContent() {
    val command = ShowContentCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return

    // Same sequence as the other overrides; showContent shares the "ViewState" tag with
    // showLoading and showError, not with the upload states.
    views.forEach { it.showContent() }

    viewCommands.afterApply(command)
  }

}

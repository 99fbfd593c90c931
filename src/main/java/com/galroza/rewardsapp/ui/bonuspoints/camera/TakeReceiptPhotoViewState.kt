/*
 * Records each presenter call as a command in Moxy's queue and forwards it to every attached view,
 * so a view that attaches later receives the queued commands again. Each interface method builds
 * its command, lets the command's strategy update the queue, and then applies it to the current
 * views. After delivery the strategy decides whether the command stays for replay. All nine
 * overrides follow the same steps, differing only in the command class and arguments.
 */
package com.galroza.rewardsapp.ui.bonuspoints.camera

import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TakeReceiptPhotoView$$State` : MvpViewState<TakeReceiptPhotoView>(), TakeReceiptPhotoView {
  
  inner class TakePhotoCommand : ViewCommand<TakeReceiptPhotoView>("takePhoto", AddToEndSingleStrategy::class.java) {
    override fun apply(view: TakeReceiptPhotoView) {
      view.takePhoto()
    }
  }

  /**
   * The first constructor argument is the tag, which must equal VIEW_STATE_TAG's value. This lets
   * the three content commands form one group, so a later one supersedes an earlier one.
   */
  inner class ShowContentUploadingCommand :
    ViewCommand<TakeReceiptPhotoView>("TakeTicketPhotoViewState", ReplaceByTagStrategy::class.java) {
    override fun apply(view: TakeReceiptPhotoView) {
      view.showContentUploading()
    }
  }

  inner class ShowContentErrorCommand :
    ViewCommand<TakeReceiptPhotoView>("TakeTicketPhotoViewState", ReplaceByTagStrategy::class.java) {
    override fun apply(view: TakeReceiptPhotoView) {
      view.showContentError()
    }
  }

  inner class ShowContentUploadedCommand(val model: SubmitReceiptUIModel) :
    ViewCommand<TakeReceiptPhotoView>("TakeTicketPhotoViewState", ReplaceByTagStrategy::class.java) {
    override fun apply(view: TakeReceiptPhotoView) {
      view.showContentUploaded(model)
    }
  }

  /**
   * The array is held by reference until the command is applied, so changes made to it by the
   * caller before delivery are seen by the view.
   */
  inner class ShowPurchaseDetailsScreenCommand(val filePaths: Array<String>) : ViewCommand<TakeReceiptPhotoView>(
    "showPurchaseDetailsScreen",
    OneExecutionStateStrategy::class.java
  ) {
    override fun apply(view: TakeReceiptPhotoView) {
      view.showPurchaseDetailsScreen(filePaths)
    }
  }
  
  inner class RestartCameraStreamCommand : ViewCommand<TakeReceiptPhotoView>("restartCameraStream", AddToEndSingleStrategy::class.java) {
    override fun apply(view: TakeReceiptPhotoView) {
      view.restartCameraStream()
    }
  }
  
  inner class StartCameraStreamCommand : ViewCommand<TakeReceiptPhotoView>("startCameraStream", AddToEndSingleStrategy::class.java) {
    override fun apply(view: TakeReceiptPhotoView) {
      view.startCameraStream()
    }
  }

  inner class ShowPhotosNumberExceededErrorCommand : ViewCommand<TakeReceiptPhotoView>(
    "showPhotosNumberExceededError",
    AddToEndSingleStrategy::class.java
  ) {
    override fun apply(view: TakeReceiptPhotoView) {
      view.showPhotosNumberExceededError()
    }
  }
  
  override fun takePhoto() {
    // Queueing comes before delivery so that the command is recorded even when no view is present.
    TakePhotoCommand().also { command ->
      viewCommands.beforeApply(command)
      // With no attached view the method returns here, and afterApply is skipped. The command
      // therefore stays queued and is applied when a view attaches.
      if (hasNotView()) return
      views.forEach { command.apply(it) }
      // Pruning comes only after every attached view has received the command.
      viewCommands.afterApply(command)
    }
  }

  override fun showContentUploading() {
    ShowContentUploadingCommand().also { command ->
      viewCommands.beforeApply(command)
      if (hasNotView()) return
      views.forEach { command.apply(it) }
      viewCommands.afterApply(command)
    }
  }

  override fun showContentError() {
    ShowContentErrorCommand().also { command ->
      viewCommands.beforeApply(command)
      if (hasNotView()) return
      views.forEach { command.apply(it) }
      viewCommands.afterApply(command)
    }
  }

  override fun showContentUploaded(model: SubmitReceiptUIModel) {
    ShowContentUploadedCommand(model).also { command ->
      viewCommands.beforeApply(command)
      if (hasNotView()) return
      views.forEach { command.apply(it) }
      viewCommands.afterApply(command)
    }
  }

  /**
   * Example: if the view is detached when this is called, the paths wait in the queue. The first
   * view to attach then navigates once with them.
   */
  override fun showPurchaseDetailsScreen(filePaths: Array<String>) {
    ShowPurchaseDetailsScreenCommand(filePaths).also { command ->
      viewCommands.beforeApply(command)
      if (hasNotView()) return
      views.forEach { command.apply(it) }
      // For this one-execution strategy, afterApply drops the command after delivery, so a
      // recreated view does not navigate a second time.
      viewCommands.afterApply(command)
    }
  }

  override fun restartCameraStream() {
    RestartCameraStreamCommand().also { command ->
      viewCommands.beforeApply(command)
      if (hasNotView()) return
      views.forEach { command.apply(it) }
      viewCommands.afterApply(command)
    }
  }

  override fun startCameraStream() {
    StartCameraStreamCommand().also { command ->
      viewCommands.beforeApply(command)
      if (hasNotView()) return
      views.forEach { command.apply(it) }
      viewCommands.afterApply(command)
    }
  }

  /**
   * AddToEndSingle keeps only the latest command of this type. Repeated calls therefore leave a
   * single error to replay on reattach.
   */
  override fun showPhotosNumberExceededError() {
    ShowPhotosNumberExceededErrorCommand().also { command ->
      viewCommands.beforeApply(command)
      if (hasNotView()) return
      views.forEach { command.apply(it) }
      viewCommands.afterApply(command)
    }
  }
}

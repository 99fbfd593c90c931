/*
 * Adds the ticket commands to the shared camera roll view state. Each uses the one-shot strategy,
 * so navigation, the upload result and error messages reach the view attached at that moment and
 * are not replayed to a recreated activity; with no view attached, a command waits in the queue
 * until one attaches.
 */
package com.galroza.rewardsapp.ui.cameraroll.ticketsupload

import com.galroza.rewardsapp.ui.cameraroll.core.`CameraRollView$$State`
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TicketsUploadCameraRollView$$State` : `CameraRollView$$State`<TicketsUploadCameraRollView>(), TicketsUploadCameraRollView {

    inner class ShowTicketsListActivityCommand :
            ViewCommand<TicketsUploadCameraRollView>("showTicketsListActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TicketsUploadCameraRollView) {
            view.showTicketsListActivity()
        }
    }

    inner class ShowTicketsQuantityActivityCommand :
            ViewCommand<TicketsUploadCameraRollView>("showTicketsQuantityActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TicketsUploadCameraRollView) {
            view.showTicketsQuantityActivity()
        }
    }

    /**
     * Carries the movie and image count that the activity returns to its caller.
     */
    inner class OnTicketsUploadedCommand(@JvmField val movieTicket: MovieTicketUIModel, @JvmField val imagesQuantity: Int) :
            ViewCommand<TicketsUploadCameraRollView>("onTicketsUploaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TicketsUploadCameraRollView) {
            view.onTicketsUploaded(movieTicket, imagesQuantity)
        }
    }

    /**
     * A one-shot error, so a second attach does not show the toast again.
     */
    inner class ShowErrorCommand(@JvmField val msg: String) :
            ViewCommand<TicketsUploadCameraRollView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TicketsUploadCameraRollView) {
            view.showError(msg)
        }
    }

    override fun showTicketsListActivity() = execute(ShowTicketsListActivityCommand())

    override fun showTicketsQuantityActivity() = execute(ShowTicketsQuantityActivityCommand())

    override fun onTicketsUploaded(movieTicket: MovieTicketUIModel, imagesQuantity: Int) =
            execute(OnTicketsUploadedCommand(movieTicket, imagesQuantity))

    override fun showError(msg: String) = execute(ShowErrorCommand(msg))
}

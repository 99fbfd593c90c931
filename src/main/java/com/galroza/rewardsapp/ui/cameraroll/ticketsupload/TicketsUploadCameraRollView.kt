/*
 * Declares the commands a presenter sends to the ticket-upload camera roll screen, on top of the
 * shared camera roll view contract. Each command uses Moxy's one-execution strategy, so it runs
 * once on the attached view and is not replayed after the view re-attaches.
 */
package com.galroza.rewardsapp.ui.cameraroll.ticketsupload

import com.galroza.rewardsapp.ui.cameraroll.core.CameraRollView
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface TicketsUploadCameraRollView : CameraRollView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showTicketsListActivity()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showTicketsQuantityActivity()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onTicketsUploaded(movieTicket: MovieTicketUIModel, imagesQuantity: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showError(msg: String)
}

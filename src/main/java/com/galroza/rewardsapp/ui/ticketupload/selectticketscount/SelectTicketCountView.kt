/*
 * Declares the commands a presenter can send to the ticket-count screen, and how Moxy treats each
 * one. Counter and button updates are one-shot and are not replayed to a view that attaches later.
 * Only bindTicket is replayed.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectticketscount

import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SelectTicketCountView : MvpView {
	@StateStrategyType(value = OneExecutionStateStrategy::class)
	fun updateTicketsNum(quantity: Int)

	@StateStrategyType(value = OneExecutionStateStrategy::class)
	fun setPlusButtonState(isClickable: Boolean)

	@StateStrategyType(value = OneExecutionStateStrategy::class)
	fun setMinusButtonState(isClickable: Boolean)

	/**
	 * Add-to-end-single: the latest call is kept and replayed to every view that attaches later,
	 * and it replaces any earlier bindTicket. A recreated screen therefore gets back its movie and
	 * quantity limits.
	 */
	@StateStrategyType(value = AddToEndSingleStrategy::class)
	fun bindTicket(movie: MovieTicketUIModel, maxQuantity: Int, currentQuantity: Int)

	/**
	 * One-shot: delivered once to attached views and not kept for replay, so a recreated view does
	 * not receive this navigation again.
	 */
	@StateStrategyType(value = OneExecutionStateStrategy::class)
	fun startTicketUploadActivity(movie: MovieTicketUIModel, quantity: Int)

	@StateStrategyType(value = OneExecutionStateStrategy::class)
	fun startCameraRollActivity(movie: MovieTicketUIModel, quantity: Int)
}

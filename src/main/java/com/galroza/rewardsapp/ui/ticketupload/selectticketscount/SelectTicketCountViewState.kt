/*
 * Moxy view state for SelectTicketCountView: presenters call these methods in place of calling the
 * view directly. Each call wraps its arguments in a ViewCommand and passes it through the command
 * queue's strategy before and after delivery. The same command is delivered to every attached
 * view. When no view is attached, the command stays queued, so views that attach later can still
 * receive it.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectticketscount

import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The backticked name with $$ follows Moxy's naming rule for generated view states, which is how
 * Moxy finds the state class for SelectTicketCountView.
 */
class `SelectTicketCountView$$State` : MvpViewState<SelectTicketCountView>(), SelectTicketCountView {

	/**
	 * Every override follows the same order. beforeApply lets the command's strategy update the
	 * queue first. The early return skips delivery when nothing is attached, and afterApply runs
	 * only after delivery. For a one-execution command, afterApply drops it from the queue, so it
	 * is never replayed.
	 */
	override fun updateTicketsNum(quantity: Int) {
		UpdateTicketsNumCommand(quantity).run {
			viewCommands.beforeApply(this)

			// With no view attached, afterApply is skipped. A one-execution command therefore
			// stays queued until some view receives it once.
			if (hasNotView()) {
				return
			}

			// Every attached view gets the call directly. The queued command object is used only
			// for replay through apply.
			views.forEach { view -> view.updateTicketsNum(quantity) }

			viewCommands.afterApply(this)
		}
	}

	override fun setPlusButtonState(isClickable: Boolean) {
		SetPlusButtonStateCommand(isClickable).run {
			viewCommands.beforeApply(this)

			if (hasNotView()) {
				return
			}

			views.forEach { view -> view.setPlusButtonState(isClickable) }

			viewCommands.afterApply(this)
		}
	}

	override fun setMinusButtonState(isClickable: Boolean) {
		SetMinusButtonStateCommand(isClickable).run {
			viewCommands.beforeApply(this)

			if (hasNotView()) {
				return
			}

			views.forEach { view -> view.setMinusButtonState(isClickable) }

			viewCommands.afterApply(this)
		}
	}

	override fun bindTicket(movie: MovieTicketUIModel, maxQuantity: Int, currentQuantity: Int) {
		BindTicketCommand(movie, maxQuantity, currentQuantity).run {
			viewCommands.beforeApply(this)

			if (hasNotView()) {
				return
			}

			views.forEach { view -> view.bindTicket(movie, maxQuantity, currentQuantity) }

			viewCommands.afterApply(this)
		}
	}

	override fun startTicketUploadActivity(movie: MovieTicketUIModel, quantity: Int) {
		StartTicketUploadActivityCommand(movie, quantity).run {
			viewCommands.beforeApply(this)

			if (hasNotView()) {
				return
			}

			views.forEach { view -> view.startTicketUploadActivity(movie, quantity) }

			viewCommands.afterApply(this)
		}
	}

	override fun startCameraRollActivity(movie: MovieTicketUIModel, quantity: Int) {
		StartCameraRollActivityCommand(movie, quantity).run {
			viewCommands.beforeApply(this)

			if (hasNotView()) {
				return
			}

			views.forEach { view -> view.startCameraRollActivity(movie, quantity) }

			viewCommands.afterApply(this)
		}
	}

	/**
	 * The string tag and strategy class passed to ViewCommand are what the queue strategy uses to
	 * match and remove commands. Replaying to a newly attached view goes through apply.
	 */
	inner class UpdateTicketsNumCommand internal constructor(val quantity: Int) : ViewCommand<SelectTicketCountView>("updateTicketsNum", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SelectTicketCountView) {
			view.updateTicketsNum(quantity)
		}
	}

	inner class SetPlusButtonStateCommand internal constructor(val isClickable: Boolean) : ViewCommand<SelectTicketCountView>("setPlusButtonState", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SelectTicketCountView) {
			view.setPlusButtonState(isClickable)
		}
	}

	inner class SetMinusButtonStateCommand internal constructor(val isClickable: Boolean) : ViewCommand<SelectTicketCountView>("setMinusButtonState", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SelectTicketCountView) {
			view.setMinusButtonState(isClickable)
		}
	}

	/**
	 * Add-to-end-single: beforeApply removes any queued command with the bindTicket tag before
	 * adding this one, so at most one bindTicket is held at a time.
	 */
	inner class BindTicketCommand internal constructor(val movie: MovieTicketUIModel, val maxQuantity: Int, val currentQuantity: Int) : ViewCommand<SelectTicketCountView>("bindTicket", AddToEndSingleStrategy::class.java) {
		override fun apply(view: SelectTicketCountView) {
			view.bindTicket(movie, maxQuantity, currentQuantity)
		}
	}

	inner class StartTicketUploadActivityCommand internal constructor(val movie: MovieTicketUIModel, val quantity: Int) : ViewCommand<SelectTicketCountView>("startTicketUploadActivity", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SelectTicketCountView) {
			view.startTicketUploadActivity(movie, quantity)
		}
	}

	inner class StartCameraRollActivityCommand internal constructor(val movie: MovieTicketUIModel, val quantity: Int) : ViewCommand<SelectTicketCountView>("startCameraRollActivity", OneExecutionStateStrategy::class.java) {
		override fun apply(view: SelectTicketCountView) {
			view.startCameraRollActivity(movie, quantity)
		}
	}

}

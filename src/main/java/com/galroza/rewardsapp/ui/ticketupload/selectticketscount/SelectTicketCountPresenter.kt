/*
 * Keeps the ticket count for one movie, starting at 1, and lets the plus and minus handlers move
 * it only within 1..MAX_TICKETS_QUANTITY. On first attach it binds the movie, the limit and the
 * count, then pushes the count and both button states; every change pushes them again. The next
 * click passes the movie and the current count onward.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectticketscount

import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import moxy.InjectViewState
import moxy.MvpPresenter

/**
 * The most tickets one upload may claim for a title.
 */
private const val MAX_TICKETS_QUANTITY = 4

/**
 * Counts the tickets to upload for one movie, between 1 and MAX_TICKETS_QUANTITY.
 */
@InjectViewState
class SelectTicketCountPresenter(private val movie: MovieTicketUIModel) : MvpPresenter<SelectTicketCountView>() {

    private var quantity = 1

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.bindTicket(movie, MAX_TICKETS_QUANTITY, quantity)
        updateQuantity()
    }

    private fun updateQuantity() {
        viewState.updateTicketsNum(quantity)
        // With quantity 4, plus is disabled; with quantity 1, minus is disabled; with 2 or 3, both
        // stay enabled.
        viewState.setPlusButtonState(quantity < MAX_TICKETS_QUANTITY)
        viewState.setMinusButtonState(quantity > 1)
    }

    fun onPlusClick() {
        if (quantity < MAX_TICKETS_QUANTITY) {
            quantity++
            updateQuantity()
        }
    }

    fun onMinusClick() {
        if (quantity > 1) {
            quantity--
            updateQuantity()
        }
    }

    fun onNextClick() {
        viewState.startTicketUploadActivity(movie, quantity)
    }
}

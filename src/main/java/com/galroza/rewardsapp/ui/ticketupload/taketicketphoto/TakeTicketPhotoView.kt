/*
 * Declares the screen contract a presenter drives while ticket photos are taken and uploaded:
 * movie binding, progress, a confirm dialog, error reports, navigation and the submit button
 * label. Each method's strategy annotation decides how its call is kept for a view that attaches
 * later.
 */
package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto

import androidx.annotation.StringRes
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import com.galroza.rewardsapp.utils.strategies.OneExecuteAndRemoveAllByTag

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface TakeTicketPhotoView : MvpView {

    /**
     * Kept as the latest binding only, so a re-attached view is rebound once with the newest movie
     * and quantity.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindMovie(movie: MovieTicketUIModel, quantity: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun continueTakingPhotos()

    @StateStrategyType(OneExecuteAndRemoveAllByTag::class)
    fun onTicketRegistrationError()

    @StateStrategyType(OneExecuteAndRemoveAllByTag::class)
    fun onTicketRegistrationError(msg: String)

    @StateStrategyType(OneExecuteAndRemoveAllByTag::class)
    fun onTicketUploaded(movie: MovieTicketUIModel, quantity: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConfirmPhotoDialog()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(OneExecuteAndRemoveAllByTag::class)
    fun showTicketsListActivity()

    @StateStrategyType(OneExecuteAndRemoveAllByTag::class)
    fun showTicketsQuantityActivity()

    /**
     * Takes a string resource id rather than text, so the view resolves the label itself.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateSubmissionButtonText(@StringRes res: Int)
}

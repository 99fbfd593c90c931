/*
 * Records each call made on TakeTicketPhotoView as a command object and forwards it to every
 * attached view, so calls made while no view is attached can be replayed later. Each method builds
 * its command and passes it to viewCommands.beforeApply, so the strategy named in the command can
 * queue, replace or drop it. It then returns early if no view is attached; otherwise it calls the
 * views directly and lets viewCommands.afterApply prune the queue. On attach, MvpViewState replays
 * the stored commands through their apply methods.
 */
package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto

import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import com.galroza.rewardsapp.utils.strategies.OneExecuteAndRemoveAllByTag

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TakeTicketPhotoView$$State` : MvpViewState<TakeTicketPhotoView>(), TakeTicketPhotoView {

    /**
     * Holds the movie and quantity so the binding can be replayed. With AddToEndSingleStrategy a
     * second bindMovie removes the earlier command, so bindMovie(m, 1) then bindMovie(m, 3) while
     * detached replays only quantity 3.
     */
    inner class BindMovieCommand(
        val movie: MovieTicketUIModel,
        val quantity: Int
    ) : ViewCommand<TakeTicketPhotoView>("bindMovie", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TakeTicketPhotoView) {
            view.bindMovie(movie, quantity)
        }
    }

    override fun bindMovie(movie: MovieTicketUIModel, quantity: Int) {
        val command = BindMovieCommand(movie, quantity)
        // beforeApply must run before the no-view check; moving it after the return would drop
        // every call made while the screen is detached.
        viewCommands.beforeApply(command)

        // With no view the command stays queued and is delivered through apply once a view
        // attaches.
        if (hasNotView()) return

        for (view in views) {
            view.bindMovie(movie, quantity)
        }

        // Runs only after real delivery, letting the strategy remove commands that should not be
        // replayed again.
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy delivers this once. If a view is attached, the command is removed
     * after the call; otherwise it waits in the queue for the next attach.
     */
    inner class ContinueTakingPhotosCommand :
        ViewCommand<TakeTicketPhotoView>("continueTakingPhotos", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TakeTicketPhotoView) {
            view.continueTakingPhotos()
        }
    }

    override fun continueTakingPhotos() {
        val command = ContinueTakingPhotosCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.continueTakingPhotos()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag onTicketRegistrationError with OnTicketRegistrationError1Command, so a
     * strategy that matches commands by tag handles both overloads as one kind.
     */
    inner class OnTicketRegistrationErrorCommand :
        ViewCommand<TakeTicketPhotoView>("onTicketRegistrationError", OneExecuteAndRemoveAllByTag::class.java) {

        override fun apply(view: TakeTicketPhotoView) {
            view.onTicketRegistrationError()
        }
    }

    override fun onTicketRegistrationError() {
        val command = OnTicketRegistrationErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onTicketRegistrationError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries the uploaded movie and quantity so a view attached after the upload still receives
     * them.
     */
    inner class OnTicketUploadedCommand(
        val movie: MovieTicketUIModel, val quantity: Int
    ) : ViewCommand<TakeTicketPhotoView>("onTicketUploaded", OneExecuteAndRemoveAllByTag::class.java) {

        override fun apply(view: TakeTicketPhotoView) {
            view.onTicketUploaded(movie, quantity)
        }
    }

    override fun onTicketUploaded(movie: MovieTicketUIModel, quantity: Int) {
        val command = OnTicketUploadedCommand(movie, quantity)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onTicketUploaded(movie, quantity)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowConfirmPhotoDialogCommand :
        ViewCommand<TakeTicketPhotoView>("showConfirmPhotoDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TakeTicketPhotoView) {
            view.showConfirmPhotoDialog()
        }
    }

    override fun showConfirmPhotoDialog() {
        val command = ShowConfirmPhotoDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConfirmPhotoDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress and the confirm dialog use AddToEndSingleStrategy, so each stays queued and is
     * shown again to a recreated view.
     */
    inner class ShowProgressCommand : ViewCommand<TakeTicketPhotoView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TakeTicketPhotoView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowTicketsListActivityCommand :
        ViewCommand<TakeTicketPhotoView>("showTicketsListActivity", OneExecuteAndRemoveAllByTag::class.java) {

        override fun apply(view: TakeTicketPhotoView) {
            view.showTicketsListActivity()
        }
    }

    override fun showTicketsListActivity() {
        val command = ShowTicketsListActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTicketsListActivity()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowTicketsQuantityActivityCommand :
        ViewCommand<TakeTicketPhotoView>("showTicketsQuantityActivity", OneExecuteAndRemoveAllByTag::class.java) {

        override fun apply(view: TakeTicketPhotoView) {
            view.showTicketsQuantityActivity()
        }
    }

    override fun showTicketsQuantityActivity() {
        val command = ShowTicketsQuantityActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showTicketsQuantityActivity()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores only the resource id; a later call replaces the queued one, so the button shows the
     * newest label after re-attach.
     */
    inner class UpdateSubmissionButtonTextCommand(
        val res: Int
    ) : ViewCommand<TakeTicketPhotoView>("updateSubmissionButtonText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TakeTicketPhotoView) {
            view.updateSubmissionButtonText(res)
        }
    }

    override fun updateSubmissionButtonText(res: Int) {
        val command = UpdateSubmissionButtonTextCommand(res)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateSubmissionButtonText(res)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Separate command class for the message overload, holding msg so the text survives until
     * replay.
     */
    inner class OnTicketRegistrationError1Command(
        val msg: String
    ) : ViewCommand<TakeTicketPhotoView>("onTicketRegistrationError", OneExecuteAndRemoveAllByTag::class.java) {

        override fun apply(view: TakeTicketPhotoView) {
            view.onTicketRegistrationError(msg)
        }
    }

    override fun onTicketRegistrationError(msg: String) {
        val command = OnTicketRegistrationError1Command(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onTicketRegistrationError(msg)
        }

        viewCommands.afterApply(command)
    }
}

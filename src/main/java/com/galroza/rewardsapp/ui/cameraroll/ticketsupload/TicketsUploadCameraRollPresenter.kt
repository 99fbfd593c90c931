/*
 * Uploads the selected ticket photos for one movie, with the ticket count it was started with as
 * the selection limit. The upload reads each file, base64-encodes it, gathers the strings into one
 * list and makes a single registration call. Success reports the movie and selection count to the
 * view; errors show a message, and the two quota exceptions are kept so onErrorDialogDismiss can
 * route the user afterwards.
 */
package com.galroza.rewardsapp.ui.cameraroll.ticketsupload

import android.util.Base64
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository
import com.galroza.rewardsapp.network.repositories.discregistration.TicketsQuantityExceededException
import com.galroza.rewardsapp.network.repositories.discregistration.TicketsQuantityOverflowException
import com.galroza.rewardsapp.ui.cameraroll.core.CameraRollPresenter
import com.galroza.rewardsapp.uimodels.SubmissionResultUIModel
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Ticket photos picked from the camera roll: one a ticket, sent together as base64, as the camera
 * flow does.
 */
@InjectViewState
class TicketsUploadCameraRollPresenter(
        private val movie: MovieTicketUIModel,
        private val ticketsQuantity: Int
) : CameraRollPresenter<TicketsUploadCameraRollView>() {

    @Inject
    lateinit var registrationRepository: RegistrationRepository

    /**
     * The same ticketsQuantity is also sent with the registration call.
     */
    override val imagesSelectionLimit: Int = ticketsQuantity

    /**
     * Set only for the two quota exceptions; any other error leaves the earlier value as it is.
     */
    private var ticketsUploadError: Throwable? = null

    init {
        App.modelsComponent.inject(this)
    }

    fun uploadImages() {
        val paths = getSelectedImagesPath()
        if (paths.isEmpty()) return
        // subscribeOn applies upstream, so the files are read and encoded on the IO scheduler.
        // collect waits for every path, so one registerTicketPhoto call carries all images in
        // selection order; a failed read of any file ends the chain in onTicketRegistrationError.
        Observable
                .fromIterable(paths)
                .map { Base64.encodeToString(File(it).readBytes(), Base64.DEFAULT) }
                .collect({ ArrayList<String>() }, { list, item -> list.add(item) })
                .flatMap { registrationRepository.registerTicketPhoto(movie.title, ticketsQuantity, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTicketRegistered, this::onTicketRegistrationError)
                .disposeOnDestroy()
    }

    internal fun onTicketRegistered(response: SubmissionResultUIModel) {
        // The count comes from the current selection, not from the response.
        viewState.onTicketsUploaded(movie, getSelectedImagesPath().size)
    }

    /**
     * The two quota errors keep the server message and decide where the error dialog leads.
     */
    internal fun onTicketRegistrationError(throwable: Throwable) {
        // Any other error keeps its message but changes no routing.
        if (throwable is TicketsQuantityExceededException || throwable is TicketsQuantityOverflowException) {
            ticketsUploadError = throwable
        }
        // A null message becomes empty, which the activity replaces with its generic text.
        viewState.showError(throwable.message ?: "")
    }

    fun onErrorDialogDismiss() {
        // With no stored quota error nothing happens and the user stays on the grid.
        when (ticketsUploadError) {
            is TicketsQuantityExceededException -> viewState.showTicketsListActivity()
            is TicketsQuantityOverflowException -> viewState.showTicketsQuantityActivity()
        }
    }
}

/*
 * Loads the list of movie tickets and moves the view through its loading, content, empty and error
 * states. Dependencies are injected in init, and onFirstViewAttach then starts the request.
 * Results arrive on the main thread, so the ticket list is only changed there. getTickets returns
 * this same mutable list, so a holder of it sees each refill.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectmovie

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.content.ContentRepository
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import com.galroza.rewardsapp.uimodels.content.UploadMovieTicketsUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Presenter for the [TicketUploadView]
 */
@InjectViewState
class TicketUploadPresenter : BasePresenter<TicketUploadView>() {

    /**
     * Cleared and refilled on every successful response, never replaced, so references from
     * getTickets stay valid.
     */
    private val ticketList = mutableListOf<MovieTicketUIModel>()

    @Inject
    lateinit var contentRepository: ContentRepository

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestTickets()
    }

    init {
        // Runs at construction, before onFirstViewAttach reads the lateinit contentRepository.
        App.modelsComponent.inject(this)
    }

    fun requestTickets() {
        viewState.showLoading()

        // The request runs on the io scheduler, and both callbacks run on the main thread; the
        // subscription is passed to disposeOnDestroy.
        contentRepository.getEarnMovieTickets()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onTicketsResponse, ::onTicketRequestFailed)
            .disposeOnDestroy()
    }

    fun getTickets(): List<MovieTicketUIModel> = ticketList

    private fun onTicketsResponse(uploadMovieTicketsModel: UploadMovieTicketsUIModel) {
        ticketList.clear()
        ticketList.addAll(uploadMovieTicketsModel.movies)

        // notifyTicketsInited only fires when there is content; an empty result shows the empty
        // view with the text from the response instead.
        if (ticketList.isNotEmpty()) {
            viewState.showContent()
            viewState.notifyTicketsInited()
        } else {
            viewState.showEmptyView(uploadMovieTicketsModel.noTitlesCopy)
        }
    }

    private fun onTicketRequestFailed(t: Throwable) {
        viewState.showError()
    }
}

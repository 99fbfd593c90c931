/*
 * Loads the PCR list on first attach, sorts it, and moves the view from loading to empty, content
 * or error. The sorted list stays in pcrItems, so later callbacks by position act on the same
 * items the view was bound with. Those callbacks, expanding a row or choosing one to resubmit,
 * need a response to have arrived first.
 */
package com.galroza.rewardsapp.ui.bonuspoints.submissionstatus

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class SubmissionStatusPresenter : BasePresenter<SubmissionStatusView>() {

    @Inject lateinit var pcrRepository: PcrRepository

    private lateinit var pcrItems: List<PcrUIModel>
    lateinit var pcrToResubmit: PcrUIModel
        private set

    init {
        App.apiComponent.inject(this)
    }

    private var isBeingResubmitted = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestPcrList()
    }

    fun onItemExpanded(position: Int, expanded: Boolean) {
        pcrItems[position].isExpanded = expanded
    }

    fun requestPcrList() {
        viewState.showLoading()
        pcrRepository.getPcrList()
                .map { list -> list.sortedByDescending { it.purchaseDate } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRequestPcrResponse, this::onRequestPcrError)
                .disposeOnDestroy()
    }

    private fun onRequestPcrResponse(pcr: List<PcrUIModel>) {
        // sortedByDescending is stable, so the purchase-date order from requestPcrList survives
        // among equal caseIds. For example, caseId/purchaseDate pairs 5/1, 5/3 and 7/2 come out as
        // 7/2, 5/3, 5/1.
        pcrItems = pcr.sortedByDescending { it.caseId }
        if (pcrItems.isEmpty()) {
            viewState.showEmpty()
        } else {
            viewState.showContent()
            viewState.bindSubmissionStatus(pcrItems)
        }
    }

    private fun onRequestPcrError(throwable: Throwable) {
        viewState.showError()
    }

    fun resubmit(position: Int) {
        // The flag stays true until onSubmitButtonClick, and pcrToResubmit keeps its last value
        // after that.
        isBeingResubmitted = true
        pcrToResubmit = pcrItems[position]
    }

    fun isBeingResubmitted() = isBeingResubmitted

    fun onSubmitButtonClick() {
        isBeingResubmitted = false
    }
}

/*
 * Drives the pass opt-in dialog: optIn shows loading and opts the pass in through PassesModel,
 * while checkOptInStatusIfNeed treats an SFCC profile with a PS ID as already opted in. Requests
 * run on the io scheduler and report to the view on the main thread, and both success paths set
 * optInSuccesful before calling viewState.onOptIn.
 */
package com.galroza.rewardsapp.ui.passes.details.optindialog

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.passes.PassesModel
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.ui.common.tokenexpiration.redirectToLoginIfNeed
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.uimodels.profile.SfccProfileUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class OptInPresenter(private val pass: PassUIModel) : MvpPresenter<OptInView>() {
    @Inject
    lateinit var passesModel: PassesModel

    @Inject
    lateinit var profileRepository: ProfileRepository

    /**
     * Only ever goes from false to true, and either success path sets it before the view is told.
     */
    var optInSuccesful = false
        private set

    /**
     * Held so that a new profile request can cancel one that is still running.
     */
    private var sfccProfileRequestDisposable: Disposable? = null

    init {
        // Fills the lateinit fields in the constructor, so they are set before any view attaches
        // or optIn runs.
        App.modelsComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Runs once per presenter, and the view state replays this binding to views that attach
        // later.
        viewState.bindOptInDialog(pass)
    }

    private fun setLinkDateAndOptInPass() {
        passesModel.optInAndSetLinkDate(pass.name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOptIn, this::onOptInFailed)
    }

    private fun onlyOptInPass() {
        passesModel.optInPass(pass.name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOptIn, this::onOptInFailed)
    }

    fun optIn() {
        // Queued before the request starts, so the result command lands after it.
        viewState.showLoading()

        // A pass that needs a SEN link goes through the combined call even when optInRequired is
        // also set; any other pass is opted in alone.
        if (pass.senLinkRequired) {
            setLinkDateAndOptInPass()
        } else {
            onlyOptInPass()
        }
    }

    private fun requstSFCCProfile() {
        // Drops any earlier request, so only the latest profile reaches onProfileRequestSuccess.
        sfccProfileRequestDisposable?.dispose()
        sfccProfileRequestDisposable = profileRepository.getSfccProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileRequestSuccess, this::onProfileRequestError)
    }

    fun checkOptInStatusIfNeed() {
        if (pass.psIdRequired) {
            requstSFCCProfile()
        }
    }

    private fun onOptIn() {
        optInSuccesful = true
        viewState.onOptIn()
    }

    private fun onOptInFailed(t: Throwable) {
        viewState.showOptInError()
    }

    private fun onProfileRequestError(e: Throwable) {
        viewState.showOptInError()
        // Unlike onOptInFailed, this also hands the error to redirectToLoginIfNeed.
        redirectToLoginIfNeed(e)
    }

    private fun onProfileRequestSuccess(profile: SfccProfileUIModel) {
        // A profile with a PS ID counts as a completed opt-in
        if (profile.psId != null) {
            optInSuccesful = true
            viewState.onOptIn()
        }
    }
}

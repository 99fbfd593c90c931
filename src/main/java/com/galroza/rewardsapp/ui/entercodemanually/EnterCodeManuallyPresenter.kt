/*
 * Validates a typed disc code and, if it has the right shape, registers it through
 * RegistrationModel while driving the screen through EnterCodeManuallyView. registerMovie is the
 * entry point: validateCode gates requestCodeLookUp, which shows the loading dialog, runs
 * registration on the io scheduler and sends the result to onCodeLookUpResponse or
 * onCodeLookUpError on the main thread. Both handlers hide the loading dialog first, so every
 * request that starts also ends the dialog.
 */
package com.galroza.rewardsapp.ui.entercodemanually

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.DiscRegistrationEvent
import com.galroza.rewardsapp.business.discregistration.CodeIsInvalidException
import com.galroza.rewardsapp.business.discregistration.DiscAlreadyRegisteredException
import com.galroza.rewardsapp.business.discregistration.DiscIsNotAvailableException
import com.galroza.rewardsapp.business.discregistration.DiscsRegistrationLimitExceededException
import com.galroza.rewardsapp.business.discregistration.RegistrationModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository
import com.galroza.rewardsapp.uimodels.discregistration.DiscRegisteredUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class EnterCodeManuallyPresenter : BasePresenter<EnterCodeManuallyView>() {

    /**
     * Injection runs here; the lateinit fields below have no initializers, so nothing overwrites
     * what inject sets before any public call.
     */
    init {
        App.modelsComponent.inject(this)
    }

    @Inject
    lateinit var earnRepository: EarnRepository

    @Inject
    lateinit var registrationModel: RegistrationModel

    /**
     * An already-registered disc gets the Get Help call to action instead of the prompt to correct
     * the code.
     */
    private fun handleDiscRegisteredError() {
        viewState.showCodeError(R.string.scan_code_screen_disc_is_registered)
        viewState.showGetHelp()
    }

    private fun handleError(msgRes: Int) {
        viewState.showCodeError(msgRes)
        viewState.showCorrectCodeManually()
    }

    private fun onCodeLookUpError(t: Throwable) {
        viewState.hideLoadingDialog()

        // Both network failures share R.string.error_message, and any exception not listed falls
        // to the unknown-error text; every branch except already-registered also shows the
        // correct-code call to action.
        when (t) {
            is CodeIsInvalidException -> handleError(R.string.scan_code_screen_code_is_invalid)
            is DiscIsNotAvailableException -> handleError(R.string.scan_code_screen_disc_is_not_available)
            is DiscAlreadyRegisteredException -> handleDiscRegisteredError()
            is DiscsRegistrationLimitExceededException -> handleError(R.string.scan_code_screen_disc_registration_limit)
            is UnknownHostException -> handleError(R.string.error_message)
            is SocketTimeoutException -> handleError(R.string.error_message)
            else -> handleError(R.string.disc_registration_unknown_error)
        }
    }

    private fun onCodeLookUpResponse(response: DiscRegisteredUIModel) {
        viewState.hideLoadingDialog()
        viewState.onCodeRegistered(response, response.pass)
    }

    private fun requestCodeLookUp(code: String) {
        viewState.showLoadingDialog()
        // doOnSuccess sits before observeOn, so the event is tracked only on success and before
        // the view hears of it.
        val disposable = registrationModel
            .registerDisc(code)
            .doOnSuccess { model -> Tracker.trackCommonEvents(DiscRegistrationEvent(model.movie.title)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> onCodeLookUpResponse(response) }, { t -> onCodeLookUpError(t) })
        disposeOnDestroy(disposable)
    }

    private fun validateCode(code: String): Boolean {
        // Requires exactly 16 characters that are not all whitespace: "ABCD1234EFGH5678" passes, a
        // 15-character code fails on length, and 16 spaces fail isNotBlank.
        val result = code.isNotBlank() && code.length == 16

        if (result) viewState.hideCodeFormatError()
        else viewState.showCodeError(R.string.scan_code_screen_code_is_invalid)

        return result
    }

    fun registerMovie(code: String) {
        if (validateCode(code)) requestCodeLookUp(code)
    }
}

/*
 * Loads the profile screen's data and pushes the results to ProfileView through the Moxy view
 * state. Profile content, card info, points and basket each run on the io scheduler and are
 * delivered on the main thread. Every subscription is disposed with the presenter. Dependency
 * injection in the init block must finish before any of these calls runs. Points are observed
 * once, on first attach, while reloadData subscribes to the basket again and reloads the profile.
 * Errors may redirect to login, and a basket error can also open login after an account deletion
 * click.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.annotation.SuppressLint

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.business.basket.BasketModel
import com.galroza.rewardsapp.business.dashboard.DashboardModel
import com.galroza.rewardsapp.business.logging.Logger
import com.galroza.rewardsapp.business.points.PointsModel
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.common.tokenexpiration.redirectToLoginIfNeed
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenterImpl
import com.galroza.rewardsapp.uimodels.content.ProfileUIModel
import com.galroza.rewardsapp.uimodels.profile.CardUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class ProfilePresenter : MainTabPresenterImpl<ProfileView>() {

    @Inject
    lateinit var dashboardModel: DashboardModel

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var accountPreferences: AccountPreferences

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var pointsModel: PointsModel

    @Inject
    lateinit var basketModel: BasketModel

    var profileResponse: ProfileUIModel? = null

    var cardUIModel: CardUIModel? = null

    /**
     * Only read by applyCommands; while the set is empty, that method does nothing.
     */
    var actions: Set<MainActivity.Actions> = emptySet()

    init {
        // Fills the lateinit fields; reading any of them before this runs would throw
        // UninitializedPropertyAccessException.
        App.modelsComponent.inject(this)
    }

    //---Private-------------------------------------------------------------------------------------------------------

    private fun requestCardInfo() {
        // The card result is only stored in cardUIModel and is never sent to the view.
        profileRepository
            .getCard()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onRequestCardResponse, ::onRequestCardError)
            .disposeOnDestroy()
    }

    private fun observePoints() {
        // The error handler is empty, so a failed points stream stops updates without showing
        // anything.
        pointsModel
            .observePoints()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.setPoints(it) },
                {}
            )
            .disposeOnDestroy()
    }

    //---Requests------------------------------------------------------------------------------------------------------

    fun requestProfileContent(showLoading: Boolean) {
        if (showLoading) viewState.showLoading()
        // The card request runs alongside the profile request, and their results may arrive in
        // either order.
        requestCardInfo()
        dashboardModel.profile
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onProfileResponse, ::onProfileRequestError)
            .disposeOnDestroy()
    }

    //---Responses-----------------------------------------------------------------------------------------------------

    private fun onRequestCardResponse(it: CardUIModel) {
        cardUIModel = it
    }

    private fun onProfileResponse(model: ProfileUIModel) {
        // Switches the view out of its loading or error state before filling in the data.
        viewState.showContent()
        viewState.setProfileData(model)
    }

    //---Errors--------------------------------------------------------------------------------------------------------

    private fun onRequestCardError(e: Throwable) {
        redirectToLoginIfNeed(e)
    }

    private fun onProfileRequestError(it: Throwable) {
        // Every failure is logged and turned into the error screen, even when
        // redirectToLoginIfNeed also acts on it.
        logger.logException(it, "Exception was raised while requesting profile content")
        redirectToLoginIfNeed(it)
        viewState.showError()
    }

    //---Actions-------------------------------------------------------------------------------------------------------

    fun applyCommands() {
        // Each known action triggers one view command; any other action is ignored.
        for (action in actions) {
            when (action) {
                MainActivity.Actions.SHOW_TERMS_AND_CONDITIONS -> viewState.showTermsAndConditionsDialog()
                MainActivity.Actions.SHOW_PRIVACY_POLICY -> viewState.showPrivacyPolicy()
                MainActivity.Actions.OPEN_PCR -> viewState.showLoadingOverlay()
                else -> Unit
            }
        }
    }

    override fun reloadData(showLoading: Boolean) {
        // Each call adds another basket subscription, which is disposed only with the presenter.
        observeBasket()
        requestProfileContent(showLoading)
    }

    @SuppressLint("CheckResult")
    fun observeBasket() {
        // Successful emissions are ignored; only errors are handled.
        basketModel.getBasket()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { setBasketSizeError(it) }
            )
            .disposeOnDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observePoints()
        requestProfileContent(true)
    }

    // A missing message counts as an invalid-session error as well
    private fun setBasketSizeError(throwable: Throwable) {
        // For example, "token invalid" or "HTTP 400 Bad Request" passes this check, while
        // "timeout" does not, so nothing happens for it.
        if (throwable.message?.contains("invalid") != false || throwable.message == "HTTP 400 Bad Request") {
            // The flag is reset first, so the login screen opens only once per delete click.
            if (AppConsts.DELETE_ACCOUNT_CLICKED) {
                AppConsts.DELETE_ACCOUNT_CLICKED = false
                viewState.showLogin()
            }
        }
    }
}

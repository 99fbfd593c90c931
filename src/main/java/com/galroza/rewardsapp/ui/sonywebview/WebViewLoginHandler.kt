/*
 * Handles web-to-app redirect URIs whose source is "login" or "registration". A caller checks a
 * URI with isAuthSource and then passes it to handleAuthRedirection. For a login, the email and
 * token query parameters go to LoginModel on the io thread, and the result reaches the Listener on
 * the main thread. A successful login also uploads pending enrollment sources and tracks the
 * points balance. Each of the three disposables holds the latest request of its kind, and
 * cancelAuth disposes all of them.
 */
package com.galroza.rewardsapp.ui.sonywebview

import android.net.Uri

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.UserRegistrationEvent
import com.galroza.rewardsapp.business.analytics.states.DmpLoginState
import com.galroza.rewardsapp.business.analytics.states.DmpPointsState
import com.galroza.rewardsapp.business.branch.BranchTracker
import com.galroza.rewardsapp.business.login.LoginModel
import com.galroza.rewardsapp.business.sfmc.SFMCModel
import com.galroza.rewardsapp.network.models.ApiUserLoggedInResponse
import com.galroza.rewardsapp.network.repositories.points.PointsRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers


import javax.inject.Inject

import kotlin.math.roundToInt
import kotlin.text.Charsets

class WebViewLoginHandler(
    private val listener: Listener
) {

    @Inject
    lateinit var loginModel: LoginModel

    @Inject
    lateinit var pointsRepository: PointsRepository

    @Inject
    lateinit var branchTracker: BranchTracker

    @Inject
    lateinit var sfmcModel: SFMCModel

    private var loginDisposable: Disposable? = null
    private var pointsTrackDisposable: Disposable? = null
    private var enrollmentTrackDisposable: Disposable? = null

    init {
        // Injection runs in the constructor, so the lateinit models are set before any public
        // method can be called.
        App.modelsComponent.inject(this)
    }

    fun cancelAuth() {
        loginDisposable?.dispose()
        pointsTrackDisposable?.dispose()
        enrollmentTrackDisposable?.dispose()
    }

    fun handleAuthRedirection(uri: Uri) {
        val source = uri.extractWebToAppSource()
        // Any other source is ignored without a callback, and this method does not check
        // isWebToApp itself.
        when (source) {
            "login" -> handleLogin(uri)
            "registration" -> handleRegistration()
        }
    }

    fun isAuthSource(uri: Uri): Boolean {
        if (uri.isWebToApp()) {
            val source = uri.extractWebToAppSource()
            return source == "login" || source == "registration"
        }
        return false
    }

    private fun handleLogin(uri: Uri) {
        listener.onLoginStarted()
        login(uri)
    }

    /**
     * Registration reads nothing from the URI. It only records the event and notifies the
     * listener.
     */
    private fun handleRegistration() {
        Tracker.trackDmpEvent(UserRegistrationEvent())
        listener.onRegistrationCompleted()
    }

    private fun login(uri: Uri) {
        // A missing parameter becomes an empty string, so the login request is still sent instead
        // of failing here.
        val email = uri.getQueryParameter("email") ?: ""
        val token = uri.getQueryParameter("token") ?: ""

        // A repeated redirect cancels the earlier login, so only the latest one reports to the
        // listener.
        loginDisposable?.dispose()
        loginDisposable = loginModel.login(email, token)
            .doOnSuccess {
                trackAnalytics()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onUserLoggedIn, ::handleLoginException)
    }

    private fun onUserLoggedIn(response: ApiUserLoggedInResponse) {
        Tracker.trackDmpState(
            city = "Login",
            state = DmpLoginState(
                login = response.customerNo, userId = response.email
            ))

        sfmcModel.commitCredentials(
            clubCardNumber = response.customerNo ,
            userId = response.email)

        listener.onLoginCompleted(response)
    }

    private fun handleLoginException(throwable: Throwable) {
        listener.onLoginFailed(throwable)
    }

    private fun trackAnalytics() {
        trackBranchEnrollmentSource()
        trackProfilePointsBalance()
    }

    private fun trackBranchEnrollmentSource() {
        enrollmentTrackDisposable?.dispose()
        enrollmentTrackDisposable = branchTracker.uploadPendingSources()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // uploaded sources are not used further
            }, {
                // upload failures are ignored
            })
    }

    private fun trackProfilePointsBalance() {
        pointsTrackDisposable?.dispose()
        // There is no observeOn here, so the points state is tracked on the io thread. roundToInt
        // rounds a balance of 12.5 to 13.
        pointsTrackDisposable = pointsRepository.getPoints()
            .subscribeOn(Schedulers.io())
            .subscribe({
                Tracker.trackDmpState(
                    city = "Login",
                    state = DmpPointsState(
                        pointsBalance = it.points.roundToInt()
                    ))

            }, {
                // points loading failures are ignored
            })
    }

    /**
     * Every method has an empty default, so an implementer overrides only the events it needs.
     */
    interface Listener {

        fun onLoginStarted() {}

        fun onLoginCompleted(response: ApiUserLoggedInResponse) {}

        fun onLoginFailed(throwable: Throwable) {}

        fun onRegistrationCompleted() {}
    }
}

/*
 * Sends the logout request once, when the first view attaches, and moves the view to login whether
 * the request succeeds or fails.
 */
package com.galroza.rewardsapp.ui.logout

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.login.LoginModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class LogoutPresenter : MvpPresenter<LogoutView>() {

    @Inject
    lateinit var loginModel: LoginModel

    init {
        // Injection runs in init, so loginModel is set before onFirstViewAttach uses it.
        App.apiComponent.inject(this)
    }

    private fun makeLogoutRequest() {
        loginModel.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewState::showLogin) { viewState.showLogin() }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        makeLogoutRequest()
    }
}

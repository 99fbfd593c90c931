/*
 * Feeds the home view the saved first name and the live points balance, always through viewState.
 * Both injected fields are filled in init, so either method can run as soon as the presenter
 * exists.
 */
package com.galroza.rewardsapp.ui.main.home

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.points.PointsModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.preferences.account.AccountPreferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class HomePresenter : BasePresenter<HomeView>() {

    @Inject
    lateinit var pointsModel: PointsModel

    @Inject
    lateinit var accountPreferences: AccountPreferences

    init {
        App.modelsComponent.inject(this)
    }

    fun getFirstName() {
        viewState.setFirstName(accountPreferences.firstName)
    }

    fun observePoints() {
        // Points arrive on the main thread. An error ends the stream without a message, so the
        // view keeps the last points it was given. The subscription is handed to disposeOnDestroy.
        pointsModel.observePoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.setPoints(it) }, {/*do nothing*/ })
                .disposeOnDestroy()
    }
}

/*
 * Lets Moxy attach a BonusPointsPresenter to BonusPointsHomeActivity: getPresenterFields lists one
 * field, providePresenter builds a new presenter with no arguments when the delegate needs one,
 * and bind casts that presenter and stores it in the activity's presenter property.
 */
package com.galroza.rewardsapp.ui.bonuspoints.home

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BonusPointsHomeActivity$$PresentersBinder` : moxy.PresenterBinder<BonusPointsHomeActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BonusPointsHomeActivity>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<BonusPointsHomeActivity>("presenter", null, BonusPointsPresenter::class.java) {
        override fun bind(target: BonusPointsHomeActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BonusPointsPresenter
        }

        override fun providePresenter(target: BonusPointsHomeActivity): MvpPresenter<*> = BonusPointsPresenter()
    }
}

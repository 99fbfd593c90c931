/*
 * Moxy binder for PointsActivity's single presenter field. Here providePresenter constructs
 * PointsActivityPresenter directly with no arguments and reads nothing from the activity. bind
 * then casts the instance Moxy hands back and assigns it to the presenter property.
 */
package com.galroza.rewardsapp.ui.pointsactivity

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PointsActivity$$PresentersBinder` : moxy.PresenterBinder<PointsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PointsActivity>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<PointsActivity>("presenter", null, PointsActivityPresenter::class.java) {
        override fun bind(target: PointsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PointsActivityPresenter
        }

        override fun providePresenter(target: PointsActivity): MvpPresenter<*> = PointsActivityPresenter()
    }
}

/*
 * Tells Moxy that EnterCodeManuallyActivity has one presenter field, tagged "presenter".
 * providePresenter builds an EnterCodeManuallyPresenter with no arguments, and bind casts the
 * presenter it is given and assigns it to the activity's presenter property.
 */
package com.galroza.rewardsapp.ui.entercodemanually

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EnterCodeManuallyActivity$$PresentersBinder` : moxy.PresenterBinder<EnterCodeManuallyActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EnterCodeManuallyActivity>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<EnterCodeManuallyActivity>("presenter", null, EnterCodeManuallyPresenter::class.java) {
        override fun bind(target: EnterCodeManuallyActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EnterCodeManuallyPresenter
        }

        override fun providePresenter(target: EnterCodeManuallyActivity): MvpPresenter<*> = EnterCodeManuallyPresenter()
    }
}

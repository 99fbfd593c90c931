/*
 * Tells Moxy how to fill PassesActivity.presenter: one binding that casts the stored presenter
 * into the field.
 */
package com.galroza.rewardsapp.ui.passes.list

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PassesActivity$$PresentersBinder` : moxy.PresenterBinder<PassesActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PassesActivity>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<PassesActivity>("presenter", null, PassesPresenter::class.java) {
        override fun bind(target: PassesActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PassesPresenter
        }

        // A new PassesPresenter with no arguments is created only when Moxy has none stored; the
        // activity sets its starting selection afterwards.
        override fun providePresenter(target: PassesActivity): MvpPresenter<*> = PassesPresenter()
    }
}

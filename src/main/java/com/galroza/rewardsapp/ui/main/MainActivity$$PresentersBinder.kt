/*
 * Tells Moxy that MainActivity has one presenter field, named "presenter". providePresenter
 * supplies a new MainActivityPresenter when Moxy needs one, and bind writes the presenter Moxy
 * holds into the activity.
 */
package com.galroza.rewardsapp.ui.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Moxy binder for MainActivity's presenter field.
 */
class `MainActivity$$PresentersBinder` : moxy.PresenterBinder<MainActivity>() {

    inner class PresenterBinder : PresenterField<MainActivity>(
        "presenter", null, MainActivityPresenter::class.java
    ) {

        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            // The cast relies on this field only ever being given a MainActivityPresenter.
            target.presenter = presenter as MainActivityPresenter
        }

        override fun providePresenter(delegateTag: MainActivity): MvpPresenter<*> = MainActivityPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in MainActivity>> {
        return mutableListOf(PresenterBinder())
    }
}

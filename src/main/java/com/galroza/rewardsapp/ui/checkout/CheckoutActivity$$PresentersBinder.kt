/*
 * Tells Moxy that CheckoutActivity has one presenter field, tagged "presenter" and typed
 * CheckoutPresenter. providePresenter builds a new CheckoutPresenter with no arguments when one is
 * needed, and bind casts the presenter handed back and stores it in the activity's presenter
 * property.
 */
package com.galroza.rewardsapp.ui.checkout

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CheckoutActivity$$PresentersBinder` : moxy.PresenterBinder<CheckoutActivity>() {
    override fun getPresenterFields(): List<PresenterField<in CheckoutActivity>> {
        return arrayListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<CheckoutActivity>("presenter", null, CheckoutPresenter::class.java) {
        override fun bind(target: CheckoutActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CheckoutPresenter
        }

        override fun providePresenter(delegateTarget: CheckoutActivity): MvpPresenter<*> {
            return CheckoutPresenter()
        }
    }
}

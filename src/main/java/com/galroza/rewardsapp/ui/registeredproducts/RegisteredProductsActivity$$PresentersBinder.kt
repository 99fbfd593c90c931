/*
 * Fills RegisteredProductsActivity.presenter for Moxy. providePresenter creates a
 * RegisteredProductPresenter with no arguments, and bind assigns whichever presenter Moxy hands
 * over, cast to that type.
 */
package com.galroza.rewardsapp.ui.registeredproducts

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RegisteredProductsActivity$$PresentersBinder` : moxy.PresenterBinder<RegisteredProductsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RegisteredProductsActivity>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<RegisteredProductsActivity>("presenter", null, RegisteredProductPresenter::class.java) {
        override fun bind(target: RegisteredProductsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RegisteredProductPresenter
        }

        // Moxy calls this only when it holds no presenter for this field; a presenter it already
        // holds goes straight to bind.
        override fun providePresenter(target: RegisteredProductsActivity): MvpPresenter<*> = RegisteredProductPresenter()
    }
}

/*
 * Lets Moxy attach an EnterPurchaseDetailsPresenter to EnterPurchaseDetailsActivity through one
 * presenter field.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EnterPurchaseDetailsActivity$$PresentersBinder` : moxy.PresenterBinder<EnterPurchaseDetailsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EnterPurchaseDetailsActivity>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<EnterPurchaseDetailsActivity>("presenter", null, EnterPurchaseDetailsPresenter::class.java) {
        override fun bind(target: EnterPurchaseDetailsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EnterPurchaseDetailsPresenter
        }

        // The presenter is made with no arguments; the screen's inputs reach it later through its
        // methods, not through its constructor.
        override fun providePresenter(target: EnterPurchaseDetailsActivity): MvpPresenter<*> = EnterPurchaseDetailsPresenter()
    }
}

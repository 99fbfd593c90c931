/*
 * Tells Moxy how to fill BillingFragment's presenter field. There is one PresenterField named
 * presenter; providePresenter creates a new BillingPresenter, and bind casts the supplied
 * presenter and assigns it to the fragment.
 */
package com.galroza.rewardsapp.ui.checkout.billing

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BillingFragment$$PresentersBinder` : moxy.PresenterBinder<BillingFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BillingFragment>> {
        return arrayListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<BillingFragment>("presenter", null, BillingPresenter::class.java) {
        override fun bind(target: BillingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BillingPresenter
        }

        override fun providePresenter(delegateTarget: BillingFragment): MvpPresenter<*> {
            return BillingPresenter()
        }
    }
}

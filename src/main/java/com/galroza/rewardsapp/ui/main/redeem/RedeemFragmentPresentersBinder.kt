/*
 * Lets moxy attach a RedeemPresenter to RedeemFragment's presenter field: getPresenterFields lists
 * this single field, providePresenter creates a new RedeemPresenter, and bind casts it and stores
 * it on the fragment.
 */
package com.galroza.rewardsapp.ui.main.redeem

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RedeemFragment$$PresentersBinder` : moxy.PresenterBinder<RedeemFragment>() {

    inner class PresenterBinder : PresenterField<RedeemFragment>(
        "presenter", null, RedeemPresenter::class.java
    ) {

        override fun bind(target: RedeemFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RedeemPresenter
        }

        override fun providePresenter(fragment: RedeemFragment): MvpPresenter<*> {
            return RedeemPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in RedeemFragment>> {
        return mutableListOf(PresenterBinder())
    }
}

/*
 * Lets Moxy attach a SummaryPresenter to SummaryActivity through one presenter field, which bind
 * fills by casting and storing the presenter.
 */
package com.galroza.rewardsapp.ui.bonuspoints.presubmission

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SummaryActivity$$PresentersBinder` : moxy.PresenterBinder<SummaryActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SummaryActivity>> =
            mutableListOf(PresenterBinder())

    /**
     * The activity builds the presenter from the photos, purchase and items in its intent.
     */
    inner class PresenterBinder : PresenterField<SummaryActivity>("presenter", null, SummaryPresenter::class.java) {
        override fun bind(target: SummaryActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SummaryPresenter
        }

        // Creation is handed to target.providePresenter, which reads target's intent and throws if
        // the purchase or item extras are absent.
        override fun providePresenter(target: SummaryActivity): MvpPresenter<*> = target.providePresenter()
    }
}

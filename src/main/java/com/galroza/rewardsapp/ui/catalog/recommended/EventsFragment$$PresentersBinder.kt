/*
 * Tells Moxy how to create and inject EventsFragment's presenter by registering a single field
 * named presenter of type EventsPresenter.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EventsFragment$$PresentersBinder` : moxy.PresenterBinder<EventsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EventsFragment>> {
        return arrayListOf<PresenterField<in EventsFragment>>(PresenterBinder())
    }

    inner class PresenterBinder :
        PresenterField<EventsFragment>("presenter", null, EventsPresenter::class.java) {
        override fun bind(target: EventsFragment, presenter: MvpPresenter<*>) {
            // Casts the presenter that Moxy supplies to EventsPresenter before assigning it to the
            // fragment.
            target.presenter = presenter as EventsPresenter
        }

        override fun providePresenter(delegateTarget: EventsFragment): MvpPresenter<*> {
            // Creation goes through the fragment's own factory method, so the fragment decides how
            // the presenter is built.
            return (delegateTarget).provideRecommendedProductsPresenter()
        }
    }

}

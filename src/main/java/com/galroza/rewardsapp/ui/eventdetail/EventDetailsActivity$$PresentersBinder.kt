/*
 * Declares EventDetailsActivity's single Moxy presenter field, tagged "presenter". bind casts the
 * presenter it receives and writes it into the activity's presenter property.
 */
package com.galroza.rewardsapp.ui.eventdetail

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `EventDetailsActivity$$PresentersBinder` : moxy.PresenterBinder<EventDetailsActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EventDetailsActivity>> {
        var presenterFields: MutableList<PresenterField<in EventDetailsActivity>> =
            ArrayList<PresenterField<in EventDetailsActivity>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder :
        PresenterField<EventDetailsActivity>("presenter", null, EventDetailsPresenter::class.java) {
        override fun bind(target: EventDetailsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EventDetailsPresenter
        }

        /**
         * Calls the activity's own providePresenter, which reads the event id, ticket type and web
         * host. It therefore needs the activity's intent and injected fields.
         */
        override fun providePresenter(target: EventDetailsActivity): MvpPresenter<*> {
            return target.providePresenter()
        }

    }
}

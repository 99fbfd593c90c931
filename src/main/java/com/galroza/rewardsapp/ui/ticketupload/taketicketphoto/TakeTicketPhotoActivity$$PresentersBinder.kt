/*
 * Describes the activity's single presenter field to Moxy. Moxy gets a presenter from the
 * activity's own providePresenter, which builds it from the intent data, and then writes it back
 * into the activity's presenter property through bind.
 */
package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TakeTicketPhotoActivity$$PresentersBinder` : moxy.PresenterBinder<TakeTicketPhotoActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TakeTicketPhotoActivity>> =
            mutableListOf(PresenterBinder())

    /**
     * The activity builds the presenter from the movie and ticket count in its intent.
     */
    inner class PresenterBinder : PresenterField<TakeTicketPhotoActivity>("presenter", null, TakeTicketPhotoPresenter::class.java) {
        override fun bind(target: TakeTicketPhotoActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared for TakeTicketPhotoPresenter and the
            // provider returns one.
            target.presenter = presenter as TakeTicketPhotoPresenter
        }

        override fun providePresenter(target: TakeTicketPhotoActivity): MvpPresenter<*> = target.providePresenter()
    }
}

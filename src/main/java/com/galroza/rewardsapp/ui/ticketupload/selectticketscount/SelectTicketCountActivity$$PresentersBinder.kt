/*
 * Tells Moxy how to fill SelectTicketCountActivity's presenter field. When no presenter is stored
 * under the null tag, providePresenter calls the activity's own builder, and bind casts the result
 * and assigns it.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectticketscount

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelectTicketCountActivity$$PresentersBinder` : moxy.PresenterBinder<SelectTicketCountActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelectTicketCountActivity>> =
            mutableListOf(PresenterBinder())

    /**
     * The activity builds the presenter from the movie in its intent.
     */
    inner class PresenterBinder : PresenterField<SelectTicketCountActivity>("presenter", null, SelectTicketCountPresenter::class.java) {
        override fun bind(target: SelectTicketCountActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SelectTicketCountPresenter
        }

        override fun providePresenter(target: SelectTicketCountActivity): MvpPresenter<*> = target.providePresenter()
    }
}

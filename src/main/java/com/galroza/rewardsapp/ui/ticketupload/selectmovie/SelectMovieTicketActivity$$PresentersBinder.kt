/*
 * Supplies Moxy with SelectMovieTicketActivity's single presenter field. A TicketUploadPresenter
 * is made without arguments when Moxy holds none under the null tag, and bind casts it and assigns
 * it to the activity.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectmovie

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelectMovieTicketActivity$$PresentersBinder` : moxy.PresenterBinder<SelectMovieTicketActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelectMovieTicketActivity>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SelectMovieTicketActivity>("presenter", null, TicketUploadPresenter::class.java) {
        override fun bind(target: SelectMovieTicketActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TicketUploadPresenter
        }

        override fun providePresenter(target: SelectMovieTicketActivity): MvpPresenter<*> = TicketUploadPresenter()
    }
}

/*
 * Gives Moxy ChooseMovieActivity's one presenter field, tagged "presenter". providePresenter
 * creates a ChooseMoviePresenter with no arguments, and bind casts the presenter handed back and
 * writes it into the activity's presenter property.
 */
package com.galroza.rewardsapp.ui.choosemovie

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ChooseMovieActivity$$PresentersBinder` : moxy.PresenterBinder<ChooseMovieActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChooseMovieActivity>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ChooseMovieActivity>("presenter", null, ChooseMoviePresenter::class.java) {
        override fun bind(target: ChooseMovieActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChooseMoviePresenter
        }

        override fun providePresenter(target: ChooseMovieActivity): MvpPresenter<*> = ChooseMoviePresenter()
    }
}

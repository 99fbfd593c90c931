/*
 * Tells Moxy how to fill ScanMovieCodeActivity's presenter field. When Moxy holds no presenter
 * under the null tag, providePresenter makes a fresh ScanMovieCodePresenter, and bind casts it and
 * assigns it to the activity.
 */
package com.galroza.rewardsapp.ui.scanmoviecode

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ScanMovieCodeActivity$$PresentersBinder` : moxy.PresenterBinder<ScanMovieCodeActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ScanMovieCodeActivity>> =
            mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ScanMovieCodeActivity>("presenter", null, ScanMovieCodePresenter::class.java) {
        override fun bind(target: ScanMovieCodeActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ScanMovieCodePresenter
        }

        override fun providePresenter(target: ScanMovieCodeActivity): MvpPresenter<*> = ScanMovieCodePresenter()
    }
}

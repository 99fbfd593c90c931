package com.galroza.rewardsapp.ui.youtube

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `YouTubeActivity$$PresentersBinder` : moxy.PresenterBinder<YouTubeActivity>() {

    /**
     * Binds the field named "presenter"; the activity builds the presenter from its intent when
     * Moxy has none stored for it.
     */
    inner class PresenterBinder : PresenterField<YouTubeActivity>("presenter", null, YouTubePresenter::class.java) {
        /**
         * Moxy calls this to hand the activity its presenter; a presenter of another type fails
         * the cast.
         */
        override fun bind(target: YouTubeActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as YouTubePresenter
        }

        /**
         * Builds from the intent's video info, which must be present.
         */
        override fun providePresenter(target: YouTubeActivity): MvpPresenter<*> = target.providePresenter()
    }

    /**
     * Moxy reads this list to find the activity's single presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<in YouTubeActivity>> {
        val presenters = ArrayList<PresenterField<in YouTubeActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}

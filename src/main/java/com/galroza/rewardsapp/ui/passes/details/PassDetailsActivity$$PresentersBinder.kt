/*
 * Tells Moxy how to fill PassDetailsActivity.presenter. Its one binding casts the stored presenter
 * into the field and, when Moxy has none stored, asks the activity to build one.
 */
package com.galroza.rewardsapp.ui.passes.details

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PassDetailsActivity$$PresentersBinder` : moxy.PresenterBinder<PassDetailsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PassDetailsActivity>> =
            mutableListOf(PresenterBinder())

    /**
     * The activity builds the presenter from the pass in its intent.
     */
    inner class PresenterBinder : PresenterField<PassDetailsActivity>("presenter", null, PassesDetailPresenter::class.java) {
        override fun bind(target: PassDetailsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PassesDetailPresenter
        }

        // Runs only when no presenter is stored, so the intent is read once for each presenter
        // that is created.
        override fun providePresenter(target: PassDetailsActivity): MvpPresenter<*> = target.providePresenter()
    }
}

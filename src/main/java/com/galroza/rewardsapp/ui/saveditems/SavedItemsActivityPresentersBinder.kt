/*
 * Tells the MVP framework how to create the activity's one presenter and how to store it in the
 * activity's presenter field.
 */
package com.galroza.rewardsapp.ui.saveditems

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SavedItemsActivity$$PresentersBinder` : moxy.PresenterBinder<SavedItemsActivity>() {

    override fun getPresenterFields(): List<PresenterField<in SavedItemsActivity>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<SavedItemsActivity>(
        "presenter",
        null,
        SavedItemsPresenter::class.java
    ) {

        override fun bind(target: SavedItemsActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if null or a presenter of another class is passed.
            target.presenter = presenter as SavedItemsPresenter
        }

        override fun providePresenter(delegated: SavedItemsActivity): MvpPresenter<*> {
            // Builds a new presenter on every call.
            return SavedItemsPresenter()
        }
    }
}

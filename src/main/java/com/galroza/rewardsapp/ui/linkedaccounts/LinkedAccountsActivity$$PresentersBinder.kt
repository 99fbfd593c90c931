package com.galroza.rewardsapp.ui.linkedaccounts

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LinkedAccountsActivity$$PresentersBinder` : moxy.PresenterBinder<LinkedAccountsActivity>() {

    /**
     * Binds the field named "presenter"; a fresh presenter is made only when Moxy has none stored
     * for this screen.
     */
    inner class PresenterBinder : PresenterField<LinkedAccountsActivity>("presenter", null, LinkedAccountsPresenter::class.java) {
        override fun bind(target: LinkedAccountsActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with LinkedAccountsPresenter as its
            // presenter class.
            target.presenter = presenter as LinkedAccountsPresenter
        }

        /**
         * Called only when no stored presenter exists, so the presenter outlives activity
         * recreation.
         */
        override fun providePresenter(target: LinkedAccountsActivity): MvpPresenter<*> = LinkedAccountsPresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in LinkedAccountsActivity>> {
        // Capacity 1 matches the single presenter field.
        val presenters = ArrayList<PresenterField<in LinkedAccountsActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}

/*
 * Lets Moxy fill NotificationsActivity.presenter. getPresenterFields reports a single field.
 * providePresenter creates a new NotificationsPresenter when Moxy needs one, and bind stores the
 * instance on the activity.
 */
package com.galroza.rewardsapp.ui.notifications

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NotificationsActivity$$PresentersBinder` : moxy.PresenterBinder<NotificationsActivity>() {
    inner class PresenterBinder : PresenterField<NotificationsActivity>(
            "presenter",
            null,
            NotificationsPresenter::class.java
    ) {
        override fun bind(target: NotificationsActivity, presenter: MvpPresenter<*>) {
            // This cast throws ClassCastException if Moxy hands over any other presenter type.
            target.presenter = presenter as NotificationsPresenter
        }

        override fun providePresenter(target: NotificationsActivity): MvpPresenter<*> {
            return NotificationsPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in NotificationsActivity>> {
        // The capacity of 1 matches the single presenter field this activity declares.
        val presenters = ArrayList<PresenterField<in NotificationsActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}

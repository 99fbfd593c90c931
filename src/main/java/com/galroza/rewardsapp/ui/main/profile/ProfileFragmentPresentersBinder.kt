/*
 * Lets Moxy inject ProfileFragment's presenter: getPresenterFields lists a single field, whose
 * binder creates a new ProfilePresenter when one is needed and assigns it to the fragment's
 * presenter property.
 */
package com.galroza.rewardsapp.ui.main.profile

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProfileFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragment>> {
        val presenters = ArrayList<PresenterField<in ProfileFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<ProfileFragment>("presenter", null, ProfilePresenter::class.java) {

        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is supplied.
            target.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(delegateTag: ProfileFragment): MvpPresenter<*> {
            return ProfilePresenter()
        }
    }
}

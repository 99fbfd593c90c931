/*
 * Tells Moxy how to fill ProfileFragmentOld.presenter: its single PresenterField gets the instance
 * from the fragment's providePresenter and binds it back into the field.
 */
package com.galroza.rewardsapp.ui.main.profile

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProfileFragmentOld$$PresentersBinder` : moxy.PresenterBinder<ProfileFragmentOld>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragmentOld>> {
        return mutableListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<ProfileFragmentOld>(
        "presenter",
        null,
        ProfilePresenterOld::class.java
    ) {
        override fun bind(target: ProfileFragmentOld, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes a presenter of another type.
            target.presenter = presenter as ProfilePresenterOld
        }

        override fun providePresenter(delegateTarget: ProfileFragmentOld): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}

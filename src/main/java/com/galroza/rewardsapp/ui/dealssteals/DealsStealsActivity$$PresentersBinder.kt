/*
 * Declares DealsStealsActivity's single Moxy presenter field, tagged "presenter". providePresenter
 * creates a new DealsStealsPresenter without arguments, and bind stores the presenter it receives
 * in the activity's presenter property.
 */
package com.galroza.rewardsapp.ui.dealssteals

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DealsStealsActivity$$PresentersBinder` : moxy.PresenterBinder<DealsStealsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DealsStealsActivity>> {
        return mutableListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<DealsStealsActivity>(
        "presenter",
        null,
        DealsStealsPresenter::class.java
    ) {
        override fun bind(target: DealsStealsActivity, presenter: MvpPresenter<*>) {
            // The cast throws if any other presenter type is passed in.
            target.presenter = presenter as DealsStealsPresenter
        }

        override fun providePresenter(delegateTarget: DealsStealsActivity): MvpPresenter<*> {
            return DealsStealsPresenter()
        }
    }
}

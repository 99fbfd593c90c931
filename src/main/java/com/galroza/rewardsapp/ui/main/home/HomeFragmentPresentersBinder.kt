/*
 * Moxy binder for HomeFragment: it declares the single presenter field, creates a new
 * HomePresenter when Moxy needs one and assigns it to the fragment's presenter property.
 */
package com.galroza.rewardsapp.ui.main.home

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `HomeFragment$$PresentersBinder` : moxy.PresenterBinder<HomeFragment>() {

    inner class PresenterBinder :
        PresenterField<HomeFragment>(
            "presenter",
            null,
            HomePresenter::class.java
        ) {

        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy passes a presenter of another type.
            target.presenter = presenter as HomePresenter
        }

        override fun providePresenter(delegateTag: HomeFragment): MvpPresenter<*> = HomePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in HomeFragment>> {
        return mutableListOf(PresenterBinder())
    }
}

/*
 * Tells Moxy how to supply ExploreFragment's one presenter field: providePresenter builds a new
 * ExplorePresenter and bind stores it in the fragment's presenter property.
 */
package com.galroza.rewardsapp.ui.main.explore

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ExploreFragment$$PresentersBinder` : moxy.PresenterBinder<ExploreFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ExploreFragment>> {
        return mutableListOf<PresenterField<in ExploreFragment>>().apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<ExploreFragment>("presenter", null, ExplorePresenter::class.java) {
        override fun bind(target: ExploreFragment, presenter: MvpPresenter<*>) {
            // The cast holds for presenters from providePresenter, which returns an
            // ExplorePresenter.
            target.presenter = presenter as ExplorePresenter
        }

        override fun providePresenter(target: ExploreFragment): MvpPresenter<*> {
            return ExplorePresenter()
        }
    }
}

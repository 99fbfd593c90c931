/*
 * Tells Moxy how to fill FilterDialogFragment's presenter field: a single untagged field named
 * "presenter" gets its instance from the fragment's providePresenter and writes it back by casting
 * it to FilterDialogPresenter.
 */
package com.galroza.rewardsapp.ui.catalog.filter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FilterDialogFragment$$PresentersBinder`:moxy.PresenterBinder<FilterDialogFragment>() {

    inner class PresenterBinder: PresenterField<FilterDialogFragment>("presenter",
        null, FilterDialogPresenter::class.java) {

        override fun bind(target: FilterDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FilterDialogPresenter
        }

        override fun providePresenter(delegateView: FilterDialogFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in FilterDialogFragment>> {
        // Capacity 1 matches the single presenter field the fragment declares.
        val presenters = ArrayList<PresenterField<in FilterDialogFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}

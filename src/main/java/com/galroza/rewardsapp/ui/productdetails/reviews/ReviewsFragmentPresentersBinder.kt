/*
 * Connects ReviewsFragment's presenter field to Moxy: the single field entry creates the presenter
 * by calling the fragment's providePresenter, so the argument bundle decides its inputs, and bind
 * writes the result back into the fragment's lateinit property.
 */
package com.galroza.rewardsapp.ui.productdetails.reviews

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ReviewsFragment$$PresentersBinder` : moxy.PresenterBinder<ReviewsFragment>() {
    inner class PresenterBinder : PresenterField<ReviewsFragment>("presenter", null, ReviewsPresenter::class.java) {
        override fun bind(target: ReviewsFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as ReviewsPresenter
        }

        override fun providePresenter(delegateTarget: ReviewsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ReviewsFragment>> {
        val fields = ArrayList<PresenterField<in ReviewsFragment>>(1)
        fields.add(PresenterBinder())
        return fields
    }
}

/*
 * Declares ReviewFragment's single Moxy presenter field, tagged "presenter". providePresenter
 * makes a plain ReviewPresenter, and bind casts the presenter the delegate hands back and assigns
 * it to the fragment's presenter property.
 */
package com.galroza.rewardsapp.ui.checkout.review

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ReviewFragment$$PresentersBinder` : moxy.PresenterBinder<ReviewFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ReviewFragment>> {
        return arrayListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ReviewFragment>("presenter", null, ReviewPresenter::class.java) {
        override fun bind(target: ReviewFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ReviewPresenter
        }

        override fun providePresenter(delegateTarget: ReviewFragment): MvpPresenter<*> {
            return ReviewPresenter()
        }
    }
}
